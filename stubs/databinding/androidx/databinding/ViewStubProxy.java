// Stand-in for androidx.databinding.ViewStubProxy of databinding-runtime (not served by any registry).
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Stands for a ViewStub of a binding layout: before inflation it gives the stub; once the stub
 * inflates, the inflated root and (for a binding layout) its binding, and the containing binding
 * rebinds.
 */
public class ViewStubProxy {
  private ViewStub mViewStub;
  private ViewDataBinding mViewDataBinding;
  private View mRoot;
  private ViewStub.OnInflateListener mOnInflateListener;
  private ViewDataBinding mContainingBinding;

  private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
    @Override
    public void onInflate(ViewStub stub, View inflated) {
      mRoot = inflated;
      mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
          stub.getLayoutResource());
      mViewStub = null;
      if (mOnInflateListener != null) {
        mOnInflateListener.onInflate(stub, inflated);
        mOnInflateListener = null;
      }
      mContainingBinding.invalidateAll();
      mContainingBinding.forceExecuteBindings();
    }
  };

  public ViewStubProxy(ViewStub viewStub) {
    mViewStub = viewStub;
    mViewStub.setOnInflateListener(mProxyListener);
  }

  public void setContainingBinding(ViewDataBinding containingBinding) {
    mContainingBinding = containingBinding;
  }

  public boolean isInflated() {
    return mRoot != null;
  }

  /** The inflated root, null before inflation. */
  public View getRoot() {
    return mRoot;
  }

  /** The binding of the inflated layout, null before inflation or if it is no binding layout. */
  public ViewDataBinding getBinding() {
    return mViewDataBinding;
  }

  /** The stub, null once it has inflated. */
  public ViewStub getViewStub() {
    return mViewStub;
  }

  /** Also tells {@code listener} of the inflation (until it happened). */
  public void setOnInflateListener(ViewStub.OnInflateListener listener) {
    if (mViewStub != null) {
      mOnInflateListener = listener;
    }
  }
}
