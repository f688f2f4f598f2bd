/*
 * Supplies a fixed page address to the web fragment base class, while a non-null $change object,
 * when set, takes over both construction and the address lookup.
 */
package com.alvotro.android.alu.ui.frg;

import com.android.tools.fd.runtime.IncrementalChange;
import com.alvotro.android.alu.ui.BaseWebFragment;

public class TwoFragment extends BaseWebFragment {

    /**
     * Volatile, so a handler assigned from another thread is seen by the next call.
     */
    public static volatile IncrementalChange $change;

    public TwoFragment() {
        IncrementalChange change = $change;
        if(change != null) {
            change.access$dispatch("init$body.(Lcom/alvotro/android/alu/ui/frg/TwoFragment;)V", new Object[]{this});
        }
    }

    @Override
    public String obtainLoadUrl() {
        IncrementalChange change = $change;
        // With $change null the hard-coded page is returned; otherwise the handler's result is
        // cast to String.
        return change != null?(String)change.access$dispatch("obtainLoadUrl.()Ljava/lang/String;", new Object[]{this}):"http://www.site-one.example/case.html";
    }
}
