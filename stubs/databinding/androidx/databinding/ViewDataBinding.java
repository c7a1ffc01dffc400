// Stand-in for androidx.databinding.ViewDataBinding of databinding-runtime (not served by any registry).
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Base of the generated bindings: maps the tagged views of an inflated layout, watches the
 * Observables and LiveData its expressions read (one local field each), and re-runs
 * {@link #executeBindings()} on the UI thread after something changed.
 */
public abstract class ViewDataBinding extends BaseObservable {
  private static final int SDK_INT = Build.VERSION.SDK_INT;
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();
  /**
   * View tag key under which a root view keeps its binding. The runtime uses its own id resource
   * (R.id.dataBinding), which no registry serves; any key whose top byte is 2 or more is valid,
   * and no resource of this app (0x7f) or of the framework (0x01) has this one.
   */
  private static final int BINDING_TAG_KEY = 0x02db0001;

  /** Runs a pending rebind once a detached root is attached again. */
  private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
      new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          v.removeOnAttachStateChangeListener(this);
          ViewDataBinding binding = getBinding(v);
          if (binding != null) {
            binding.mRebindRunnable.run();
          }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
      };

  final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final FieldListener[] mLocalFieldObservers;
  private final Handler mUIThreadHandler;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private OnStartListener mOnStartListener;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (!mRoot.isAttachedToWindow()) {
        // Bind when the root is attached again, not while it is off screen.
        mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
        mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
        return;
      }
      executePendingBindings();
    }
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
    mLocalFieldObservers = new FieldListener[localFieldCount];
    mRoot = root;
    Looper looper = Looper.myLooper();
    if (looper == null) {
      throw new IllegalStateException("DataBinding must be created in view's UI Thread");
    }
    mUIThreadHandler = new Handler(looper);
  }

  /** Marks every expression dirty and schedules a rebind. */
  public abstract void invalidateAll();

  /** Whether an expression changed since the last {@link #executeBindings()}. */
  public abstract boolean hasPendingBindings();

  /** Sets variable {@code variableId} (a BR id); false when the layout has no such variable. */
  public abstract boolean setVariable(int variableId, Object value);

  /** Writes the dirty expressions into the views. */
  protected abstract void executeBindings();

  /**
   * Called when the object watched as {@code localFieldId} reports property {@code fieldId};
   * true when that makes a rebind necessary.
   */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /**
   * Observes this binding's LiveData with {@code lifecycleOwner} and holds rebinds back until it
   * is started; null stops LiveData observation.
   */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new OnStartListener(this);
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  /** Runs the pending bindings now (those of the outermost containing binding). */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Runs the pending bindings of an included binding, from its parent's executeBindings. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Runs executeBindings whatever is pending (after a ViewStub inflated). */
  void forceExecuteBindings() {
    executeBindings();
  }

  /** Stops watching every Observable and LiveData of this binding. */
  public void unbind() {
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.unregister();
      }
    }
  }

  /**
   * Schedules executePendingBindings on the UI thread: through the containing binding if any, not
   * before the lifecycle owner is started, once however often it is asked.
   */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    final LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return; // OnStartListener executes the bindings when the owner starts.
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mUIThreadHandler.post(mRebindRunnable);
  }

  /** Makes {@code included} rebind through this binding. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /** Throws if this binding was created without the component the adapters need. */
  protected void ensureBindingComponentIsNotNull(Class<?> oneExample) {
    if (mBindingComponent == null) {
      throw new IllegalStateException("Required DataBindingComponent is null in class "
          + getClass().getSimpleName() + ". A BindingAdapter in " + oneExample.getCanonicalName()
          + " is not static and requires an object to use, retrieved from the"
          + " DataBindingComponent. If you don't use an inflation method taking a"
          + " DataBindingComponent, use DataBindingUtil.setDefaultComponent or make all"
          + " BindingAdapter methods static.");
    }
  }

  // ---- local field registration -------------------------------------------------------------

  /** Watches {@code observable} as local field {@code localFieldId}; true if that changed. */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistration(localFieldId, observable, false);
  }

  /**
   * Watches {@code observable} as local field {@code localFieldId} with the lifecycle owner;
   * its current value is not reported as a change while registering.
   */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    mInLiveDataRegisterObserver = true;
    try {
      return updateRegistration(localFieldId, observable, true);
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  private boolean updateRegistration(int localFieldId, Object observable, boolean liveData) {
    if (observable == null) {
      return unregisterFrom(localFieldId);
    }
    FieldListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null && listener.mTarget == observable) {
      return false;
    }
    unregisterFrom(localFieldId);
    if (listener == null || listener.mLiveData != liveData) {
      listener = liveData
          ? new LiveDataListener(this, localFieldId)
          : new PropertyListener(this, localFieldId);
      mLocalFieldObservers[localFieldId] = listener;
      if (mLifecycleOwner != null) {
        listener.setLifecycleOwner(mLifecycleOwner);
      }
    }
    listener.setTarget(observable);
    return true;
  }

  /** Stops watching local field {@code localFieldId}; true if something was watched. */
  protected boolean unregisterFrom(int localFieldId) {
    FieldListener listener = mLocalFieldObservers[localFieldId];
    return listener != null && listener.unregister();
  }

  /** A watched object changed: ask the generated code and rebind if it says so. */
  void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) {
      return;
    }
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  /** Watches one object for one binding; holds the binding weakly, as the runtime does. */
  private abstract static class FieldListener {
    final WeakReference<ViewDataBinding> mBinder;
    final int mLocalFieldId;
    final boolean mLiveData;
    Object mTarget;

    FieldListener(ViewDataBinding binder, int localFieldId, boolean liveData) {
      mBinder = new WeakReference<>(binder);
      mLocalFieldId = localFieldId;
      mLiveData = liveData;
    }

    abstract void addListener(Object target);

    abstract void removeListener(Object target);

    void setLifecycleOwner(LifecycleOwner owner) {
    }

    void setTarget(Object target) {
      mTarget = target;
      if (target != null) {
        addListener(target);
      }
    }

    boolean unregister() {
      boolean wasRegistered = false;
      if (mTarget != null) {
        removeListener(mTarget);
        wasRegistered = true;
      }
      mTarget = null;
      return wasRegistered;
    }

    /** The binding, or null (and no longer watching) once it was collected. */
    ViewDataBinding getBinder() {
      ViewDataBinding binder = mBinder.get();
      if (binder == null) {
        unregister();
      }
      return binder;
    }
  }

  private static final class PropertyListener extends FieldListener {
    private final Observable.OnPropertyChangedCallback mCallback =
        new Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binder = getBinder();
            if (binder != null && mTarget == sender) {
              binder.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
          }
        };

    PropertyListener(ViewDataBinding binder, int localFieldId) {
      super(binder, localFieldId, false);
    }

    @Override
    void addListener(Object target) {
      ((Observable) target).addOnPropertyChangedCallback(mCallback);
    }

    @Override
    void removeListener(Object target) {
      ((Observable) target).removeOnPropertyChangedCallback(mCallback);
    }
  }

  private static final class LiveDataListener extends FieldListener implements Observer<Object> {
    private WeakReference<LifecycleOwner> mOwner;

    LiveDataListener(ViewDataBinding binder, int localFieldId) {
      super(binder, localFieldId, true);
    }

    private LifecycleOwner owner() {
      return mOwner == null ? null : mOwner.get();
    }

    @SuppressWarnings("unchecked")
    @Override
    void addListener(Object target) {
      LifecycleOwner owner = owner();
      if (owner != null) {
        ((LiveData<Object>) target).observe(owner, this);
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    void removeListener(Object target) {
      ((LiveData<Object>) target).removeObserver(this);
    }

    @Override
    void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      if (owner() == lifecycleOwner) {
        return;
      }
      if (mTarget != null) {
        removeListener(mTarget);
      }
      mOwner = lifecycleOwner == null ? null : new WeakReference<>(lifecycleOwner);
      if (mTarget != null) {
        addListener(mTarget);
      }
    }

    @Override
    public void onChanged(Object value) {
      ViewDataBinding binder = getBinder();
      if (binder != null) {
        binder.handleFieldChange(mLocalFieldId, mTarget, 0);
      }
    }
  }

  /** Executes the bindings held back while the lifecycle owner was not started. */
  private static final class OnStartListener implements LifecycleEventObserver {
    private final WeakReference<ViewDataBinding> mBinding;

    OnStartListener(ViewDataBinding binding) {
      mBinding = new WeakReference<>(binding);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
        ViewDataBinding binding = mBinding.get();
        if (binding != null) {
          binding.executePendingBindings();
        }
      }
    }
  }

  // ---- inflation, binding and view mapping --------------------------------------------------

  private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
    if (bindingComponent == null) {
      return null;
    }
    if (!(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
          + " instance of DataBindingComponent");
    }
    return (DataBindingComponent) bindingComponent;
  }

  /** Inflates and binds {@code layoutId}; the generated {@code XBinding.inflate} methods call it. */
  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        checkAndCastToBindingComponent(bindingComponent));
  }

  /** Binds {@code view}, the root of {@code layoutId}; the generated {@code XBinding.bind} calls it. */
  protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view,
      int layoutId) {
    return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
  }

  /** The binding whose root is {@code view}, or null. */
  static ViewDataBinding getBinding(View view) {
    if (view != null) {
      Object binding = view.getTag(BINDING_TAG_KEY);
      if (binding instanceof ViewDataBinding) {
        return (ViewDataBinding) binding;
      }
    }
    return null;
  }

  /** Records this binding on its root view, where DataBindingUtil.getBinding finds it. */
  protected void setRootTag(View view) {
    view.setTag(BINDING_TAG_KEY, this);
  }

  /** Records this binding on each root view of a merge layout. */
  protected void setRootTag(View[] views) {
    for (View view : views) {
      view.setTag(BINDING_TAG_KEY, this);
    }
  }

  /**
   * Finds the views of a freshly inflated layout: slot N takes the root tagged
   * {@code layout/NAME_N} or the view tagged {@code binding_N}, the views with ids listed in
   * {@code viewsWithIds} take their slot, and the includes listed in {@code includes} are bound
   * into theirs.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  /** {@link #mapBindings(DataBindingComponent, View, int, IncludedLayouts, SparseIntArray)} for a merge layout's roots. */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return; // already bound by another binding
    }
    Object objTag = view.getTag();
    final String tag = objTag instanceof String ? (String) objTag : null;
    boolean isBound = false;
    int indexInIncludes = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      final int underscoreIndex = tag.lastIndexOf('_');
      if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
        final int index = parseTagInt(tag, underscoreIndex + 1);
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        indexInIncludes = includes == null ? -1 : index;
        isBound = true;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      final int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
      if (bindings[tagIndex] == null) {
        bindings[tagIndex] = view;
      }
      isBound = true;
      indexInIncludes = includes == null ? -1 : tagIndex;
    }
    if (!isBound) {
      final int id = view.getId();
      if (id > 0 && viewsWithIds != null) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    final ViewGroup viewGroup = (ViewGroup) view;
    final int count = viewGroup.getChildCount();
    int minInclude = 0;
    for (int i = 0; i < count; i++) {
      final View child = viewGroup.getChildAt(i);
      boolean isInclude = false;
      if (indexInIncludes >= 0 && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
          // The root of an included layout: bind it if this view lists that include.
          int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
          if (includeIndex >= 0) {
            isInclude = true;
            minInclude = includeIndex + 1;
            final int index = includes.indexes[indexInIncludes][includeIndex];
            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
            int lastMatchingIndex = findLastMatching(viewGroup, i);
            if (lastMatchingIndex == i) {
              bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
              // An included merge layout: its roots are the consecutive children of this view.
              final int includeCount = lastMatchingIndex - i + 1;
              final View[] included = new View[includeCount];
              for (int j = 0; j < includeCount; j++) {
                included[j] = viewGroup.getChildAt(i + j);
              }
              bindings[index] = DataBindingUtil.bind(bindingComponent, included, layoutId);
              i += includeCount - 1;
            }
          }
        }
      }
      if (!isInclude) {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included,
      int includedIndex) {
    final int slashIndex = tag.indexOf('/');
    final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
    final String[] layouts = included.layouts[includedIndex];
    if (layouts == null) {
      return -1;
    }
    for (int i = minInclude; i < layouts.length; i++) {
      if (TextUtils.equals(layoutName, layouts[i])) {
        return i;
      }
    }
    return -1;
  }

  /** Index of the last root of the (merge) include whose first root is child {@code first}. */
  private static int findLastMatching(ViewGroup viewGroup, int first) {
    final String firstViewTag = (String) viewGroup.getChildAt(first).getTag();
    final String tagBase = firstViewTag.substring(0, firstViewTag.length() - 1); // without "0"
    final int tagSequenceIndex = tagBase.length();
    final int count = viewGroup.getChildCount();
    int max = first;
    for (int i = first + 1; i < count; i++) {
      final Object objTag = viewGroup.getChildAt(i).getTag();
      final String tag = objTag instanceof String ? (String) objTag : null;
      if (tag != null && tag.startsWith(tagBase)) {
        if (tag.length() == firstViewTag.length() && tag.charAt(tag.length() - 1) == '0') {
          return max; // the next instance of the same include
        }
        if (isNumeric(tag, tagSequenceIndex)) {
          max = i;
        }
      }
    }
    return max;
  }

  private static boolean isNumeric(String tag, int start) {
    int length = tag.length();
    if (length == start) {
      return false;
    }
    for (int i = start; i < length; i++) {
      if (!Character.isDigit(tag.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  private static int parseTagInt(String str, int startIndex) {
    final int end = str.length();
    int val = 0;
    for (int i = startIndex; i < end; i++) {
      char c = str.charAt(i);
      if (c < '0' || c > '9') {
        break;
      }
      val = val * 10 + (c - '0');
    }
    return val;
  }

  // ---- helpers the generated expressions call -----------------------------------------------

  protected static int getBuildSdkInt() {
    return SDK_INT;
  }

  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  protected static Drawable getDrawableFromResource(View view, int resourceId) {
    return view.getContext().getDrawable(resourceId);
  }

  /** {@code list[index]}, or null when the list is null or too short. */
  protected static <T> T getFromList(List<T> list, int index) {
    if (list == null || index < 0 || index >= list.size()) {
      return null;
    }
    return list.get(index);
  }

  protected static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static long safeUnbox(Long boxed) {
    return boxed == null ? 0L : boxed;
  }

  protected static short safeUnbox(Short boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static byte safeUnbox(Byte boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static char safeUnbox(Character boxed) {
    return boxed == null ? '\u0000' : boxed;
  }

  protected static double safeUnbox(Double boxed) {
    return boxed == null ? 0.0 : boxed;
  }

  protected static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }

  protected static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  /**
   * Which includes each bound view holds: for view slot {@code index}, the included layout names,
   * the slots their bindings go to and their layout ids.
   */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
