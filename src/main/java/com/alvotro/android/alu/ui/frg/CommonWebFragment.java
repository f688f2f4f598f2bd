/*
 * A web fragment that loads the page named by its "url" argument and otherwise keeps the base view
 * setup; each method first reads the shared $change hook and, when it is set, hands the call to it
 * by signature string instead of running its own body.
 */
package com.alvotro.android.alu.ui.frg;

import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.alvotro.android.alu.ui.BaseWebFragment;

public class CommonWebFragment extends BaseWebFragment {
    // Hot-swap hook: when set, calls are routed to the patched implementation.
    public static volatile IncrementalChange $change;

    public CommonWebFragment() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("init$body.(Lcom/alvotro/android/alu/ui/frg/CommonWebFragment;)V", new Object[] { this });
        }
    }

    public String obtainLoadUrl() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String)change.access$dispatch("obtainLoadUrl.()Ljava/lang/String;", new Object[] { this });
        }
        Bundle arguments = getArguments();
        // With no arguments bundle the result is an empty string, but a bundle without a "url"
        // entry yields null from getString.
        return arguments != null ? arguments.getString("url") : "";
    }

    public void initViews(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("initViews.(Landroid/view/View;)V", new Object[] { this, view });
            // Returning here skips super.initViews, so the hooked version alone decides whether
            // the base setup runs.
            return;
        }
        super.initViews(view);

    }
}
