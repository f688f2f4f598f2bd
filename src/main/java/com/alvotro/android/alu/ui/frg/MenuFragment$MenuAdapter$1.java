/*
 * A click listener that remembers an adapter and a list position and, on click, calls
 * MenuFragment.access$200 with the adapter's outer fragment and that position. When the static
 * $change field holds a replacement, the public constructor and onClick are instead routed through
 * its access$dispatch, keyed by a method descriptor string. Construction runs an args phase, whose
 * result picks a branch in init$1, then a body phase. access$super and the super$ helpers let a
 * replacement reach Object's methods.
 */
package com.alvotro.android.alu.ui.frg;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MenuFragment$MenuAdapter$1 implements View.OnClickListener {
  /**
   * Each method copies this into a local once, so one call keeps a single path even if the field
   * changes meanwhile.
   */
  public static volatile IncrementalChange $change;
  public MenuFragment.MenuAdapter this$1;
  /**
   * The position passed on to the fragment when the view is clicked.
   */
  public int val$position;

  public MenuFragment$MenuAdapter$1(final MenuFragment.MenuAdapter adapter, int position) {
    init$0(adapter, position);
  }

  MenuFragment$MenuAdapter$1(Object[] os, InstantReloadException e) {
    init$1(os, e);
  }

  private void init$0(MenuFragment.MenuAdapter adapter, int position) {
    IncrementalChange change = $change;
    // Fields take the original arguments before any dispatch; later changes from the args phase
    // reach only the locals and the body phase.
    this.this$1 = adapter;
    this.val$position = position;
    if (change != null) {
      Object[] os = new Object[3];
      // Slot 0 holds the array itself; init$1 reads slot 0 of the array that access$dispatch
      // returns as the selector string.
      os[0] = os;
      os[1] = adapter;
      os[2] = new Integer(position);
      Object[] os1 = (Object[]) change.access$dispatch("init$args.([Ljava/lang/Object;Lcom/alvotro/android/alu/ui/frg/MenuFragment$MenuAdapter;I)Ljava/lang/Object;",
          os);
      // Reads the arguments back from os, so values changed by the args phase are what the body
      // phase receives.
      adapter = (MenuFragment.MenuAdapter) os[1];
      position = ((Number) os[2]).intValue();
      init$1(os1, null);
    }
    if (change != null) {
      change.access$dispatch("init$body.(Lcom/alvotro/android/alu/ui/frg/MenuFragment$MenuAdapter$1;Lcom/alvotro/android/alu/ui/frg/MenuFragment$MenuAdapter;I)V",
          this, adapter, new Integer(position));
    }
  }

  /**
   * One hash does nothing, another reruns init$0 with slots 1 and 2; any other string raises
   * InstantReloadException.
   */
  private void init$1(Object[] os, InstantReloadException e) {
    try {
      String s = (String) os[0];
      switch (s.hashCode()) {
        case -1968665286:
          break;
        case -586182750:
          init$0((MenuFragment.MenuAdapter) os[1], ((Number) os[2]).intValue());
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              s, Integer.valueOf(s.hashCode()), "com/alvotro/android/alu/ui/frg/MenuFragment$MenuAdapter$1"));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onClick(final View view) {
    IncrementalChange change = $change;
    if (change != null) {
      // The replacement handles the whole click, so the local call is skipped.
      change.access$dispatch("onClick.(Landroid/view/View;)V", this, view);
    } else {
      // this$0 of the adapter is the fragment that owns it.
      MenuFragment.access$200(this.this$1.this$0, this.val$position);
    }
  }

  /**
   * Lets a hot-swapped implementation call the superclass methods, selected by the hash of their descriptor.
   */
  public static Object access$super(MenuFragment$MenuAdapter$1 o, String s, Object... os) {
    try {
      Object o1;
      // Primitive results are boxed and primitive arguments unboxed through Number; wait-style
      // calls return null.
      switch (s.hashCode()) {
        case -2128160755:
          o1 = o.super$toString();
          break;
        case -1600833221:
          o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
          o1 = null;
          break;
        case -1554832987:
          o.super$finalize();
          o1 = null;
          break;
        case -1166127280:
          o.super$notify();
          o1 = null;
          break;
        case -1021472056:
          o.super$wait(((Number) os[0]).longValue());
          o1 = null;
          break;
        case -712101345:
          o.super$notifyAll();
          o1 = null;
          break;
        case 201261558:
          o1 = o.super$getClass();
          break;
        case 244142972:
          o.super$wait();
          o1 = null;
          break;
        case 1403628309:
          o1 = new Integer(o.super$hashCode());
          break;
        case 1814730534:
          o1 = new Boolean(o.super$equals(os[0]));
          break;
        case 2025021518:
          o1 = o.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              s, Integer.valueOf(s.hashCode()), "com/alvotro/android/alu/ui/frg/MenuFragment$MenuAdapter$1"));
      }
      return o1;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable, checked or not, leaves unchanged; the
    // RuntimeException return type lets callers write throw rethrow$(...).
    throw (T) thrown;
  }

  private String super$toString() {
    return super.toString();
  }

  private void super$wait(long p0, int p1) throws InterruptedException {
    super.wait(p0, p1);
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$notify() {
    super.notify();
  }

  private void super$wait(long p0) throws InterruptedException {
    super.wait(p0);
  }

  private void super$notifyAll() {
    super.notifyAll();
  }

  private Class super$getClass() {
    return super.getClass();
  }

  private void super$wait() throws InterruptedException {
    super.wait();
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private boolean super$equals(Object p0) {
    return super.equals(p0);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
