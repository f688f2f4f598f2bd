package com.alvotro.android.alu.ui.frg;

import com.android.tools.fd.runtime.IncrementalChange;
import com.alvotro.android.alu.ui.BaseWebFragment;

public class HomeFragment extends BaseWebFragment {

    // Instant Run hot-swap hook; the runtime looks this field up by name.
    public static volatile IncrementalChange $change;

    @Override
    public String obtainLoadUrl() {
        // Read the volatile once so the check and the call use the same instance.
        IncrementalChange change = $change;
        if (change != null) {
            // The key must match this method's name and descriptor exactly.
            return (String) change.access$dispatch("obtainLoadUrl.()Ljava/lang/String;", this);
        }
        return "http://www.example-home.example/";
    }
}
