package com.alvotro.android.alu.ui.frg;

import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.alvotro.android.alu.ui.BaseWebFragment;

/**
 * Web fragment whose page address comes from its "url" argument.
 */
public class CommonWebFragment extends BaseWebFragment {
    // Hot-swap hook: when set, calls are routed to the patched implementation.
    public static volatile IncrementalChange $change;

    public CommonWebFragment() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("init$body.(Lcom/alvotro/android/alu/ui/frg/CommonWebFragment;)V", new Object[] { this });
        }
    }

    public String obtainLoadUrl() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String)localIncrementalChange.access$dispatch("obtainLoadUrl.()Ljava/lang/String;", new Object[] { this });
        }
        Bundle localBundle = getArguments();
        // Without arguments this yields an empty string, but a Bundle lacking the "url" key
        // returns null, so callers can get either.
        return localBundle != null ? localBundle.getString("url") : "";
    }

    public void initViews(View paramView) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("initViews.(Landroid/view/View;)V", new Object[] { this, paramView });
            // Returning here lets the patched version replace the base view setup instead of
            // running before it.
            return;
        }
        super.initViews(paramView);

    }
}
