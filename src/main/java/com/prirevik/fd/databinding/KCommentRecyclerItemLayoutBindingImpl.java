/*
 * Keeps one comment list item in step with its module: an image loaded from the module's URL, up
 * to two picked image files each in its own container, and an add view hidden once both files are
 * present. Setters and observable-field callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes just the
 * views whose inputs changed. Clicks on the two views that call deleteImg and on the add view come
 * back through _internalCallbackOnClick, which forwards them to the current click handler with the
 * current module.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

import java.io.File;

/**
 * Implementing Listener lets the three click listeners route every click to
 * _internalCallbackOnClick with a fixed source id instead of holding logic of their own.
 */
public class KCommentRecyclerItemLayoutBindingImpl extends KCommentRecyclerItemLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no expressions sit after the expression views in the bindings array, at
    // slots 9 to 12, which are the ones passed to the superclass constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ratingTitle, 9);
    sViewsWithIds.put(R.id.ratingbar, 10);
    sViewsWithIds.put(R.id.ratingText, 11);
    sViewsWithIds.put(R.id.commentEdit, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;
  @NonNull
  private final android.widget.RelativeLayout mboundView8;
  /**
   * Listener ids 3, 2 and 1 belong to mboundView8, mboundView7 and mboundView4 and pick the case
   * in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback77;
  @Nullable
  private final android.view.View.OnClickListener mCallback76;
  @Nullable
  private final android.view.View.OnClickListener mCallback75;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;
  @NonNull
  private final android.widget.RelativeLayout mboundView5;

  // state
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a 13-slot array: slot 0 the LinearLayout, 1 to 8 the views written by
   * expressions, 9 to 12 the id-only views from sViewsWithIds.
   */
  public KCommentRecyclerItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private KCommentRecyclerItemLayoutBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Passing 2 reserves local field ids 0 and 1 for the mImg2 and mImg1 registrations made in
    // executeBindings.
    super(bindingComponent, root, 2
      , (com.prirevik.fd.widget.MyEditText) bindings[12]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
      , (com.prirevik.fd.widget.SimpleRatingBar) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags on these views served only to locate them during mapBindings, so each is reset to
    // null.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
    this.mboundView8.setTag(null);
    // Stores this binding on the root so a later bind call on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback77 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
    mCallback76 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
    mCallback75 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
    // Schedules the first full bind; until it runs, the views show layout defaults and have no
    // click listeners.
    invalidateAll();
  }

  /**
   * Bits in mDirtyFlags: 0x1 mImg2 contents changed, 0x2 mImg1 contents changed, 0x4 module
   * replaced, 0x8 click replaced, 0x10 full refresh. Every mask tested in executeBindings includes
   * 0x10, so assigning it alone makes every block run.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * True while any bit, including the click bit 0x8, is waiting for executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Lets callers set a variable by id; ids other than module and click return false so the caller
   * knows nothing was stored. A value of the wrong type fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.module == variableId) {
      setModule((com.prirevik.fd.kotlin.module.comment.CommentAty.Module) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  /**
   * Bit 0x4 recomputes the URL image, both image containers and the add view's visibility, and
   * re-reads both observable fields so their registrations follow the new module.
   */
  @Override
  public void setModule(@Nullable com.prirevik.fd.kotlin.module.comment.CommentAty.Module Module) {
    this.mModule = Module;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.module);
    super.requestRebind();
  }
  /**
   * Bit 0x8 triggers a rebind but changes no view, because the listeners set on full refresh read
   * mClick only at click time.
   */
  @Override
  public void setClick(@Nullable com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  /**
   * localFieldId matches the index given to updateRegistration: 0 for mImg2, 1 for mImg1.
   * Returning true tells the base class to schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModuleMImg2((ObservableField<File>) object, fieldId);
      case 1 :
        return onChangeModuleMImg1((ObservableField<File>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId BR._all sets bit 0x1; any other id returns false and causes no rebind.
   */
  private boolean onChangeModuleMImg2(ObservableField<File> ModuleMImg2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as for mImg2, with bit 0x2.
   */
  private boolean onChangeModuleMImg1(ObservableField<File> ModuleMImg1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Taking and zeroing the flags inside the lock means a setter that runs during this pass sets
   * fresh bits and gets its own later pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String moduleMUrl = null;
    // Reading mModule and mClick once into locals keeps the whole pass on a single module.
    com.prirevik.fd.kotlin.module.comment.CommentAty.Module module = mModule;
    com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent click = mClick;
    java.io.File moduleMImg2Get = null;
    java.io.File moduleMImg1Get = null;
    androidx.databinding.ObservableField<java.io.File> moduleMImg2 = null;
    androidx.databinding.ObservableField<java.io.File> moduleMImg1 = null;
    int moduleMImg2NullGONEVISIBLE = 0;
    int moduleMImg1NullGONEVISIBLE = 0;
    int bothImagesSetGONEVISIBLE = 0;
    boolean moduleMImg2NotNull = false;
    boolean moduleMImg1NotNull = false;

    // Example: if only mImg1's contents change the flags are 0x2, so the URL is skipped, mImg2 is
    // still re-read for the add-view test, its container is left as it was, and mImg1's container
    // and the add view are updated.
    if ((dirtyFlags & 0x17L) != 0) {

      if ((dirtyFlags & 0x14L) != 0) {

          if (module != null) {
            // read module.mUrl
            moduleMUrl = module.getMUrl();
          }
      }

          if (module != null) {
            // read module.mImg2
            moduleMImg2 = module.getMImg2();
          }
        // Registering on each pass makes the watched field follow the current module; a null
        // module passes null, which drops the earlier watch.
        updateRegistration(0, moduleMImg2);

          // moduleMImg2Get stays null when the module or its field is null, so those cases count
          // as no second image.
          if (moduleMImg2 != null) {
            // read module.mImg2.get()
            moduleMImg2Get = moduleMImg2.get();
          }

      if ((dirtyFlags & 0x15L) != 0) {
        boolean moduleMImg2Null = (moduleMImg2Get)==(null);
        dirtyFlags |= moduleMImg2Null ? 0x100L : 0x80L;
        moduleMImg2NullGONEVISIBLE = moduleMImg2Null ? (android.view.View.GONE) : (android.view.View.VISIBLE);
      }

      moduleMImg2NotNull = (moduleMImg2Get)!=(null);
      // Bit 0x1000 means mImg2 holds a file, the only case in which mImg1 matters for the add-view
      // test.
      dirtyFlags |= moduleMImg2NotNull ? 0x1000L : 0x800L;

      if ((dirtyFlags & 0x16L) != 0) {

          if (module != null) {
            // read module.mImg1
            moduleMImg1 = module.getMImg1();
          }
        updateRegistration(1, moduleMImg1);

          if (moduleMImg1 != null) {
            // read module.mImg1.get()
            moduleMImg1Get = moduleMImg1.get();
          }

        // A null file, field or module hides the first image container with GONE, so it takes no
        // space.
        boolean moduleMImg1Null = (moduleMImg1Get)==(null);
        dirtyFlags |= moduleMImg1Null ? 0x400L : 0x200L;
        moduleMImg1NullGONEVISIBLE = moduleMImg1Null ? (android.view.View.GONE) : (android.view.View.VISIBLE);
      }
    }
    // the first image is only needed once the second one is known to be set
    if ((dirtyFlags & 0x1000L) != 0) {

          // When the 0x16 block ran, this reads the same field again; with flags 0x1 alone it is
          // the only read of mImg1 in the pass.
          if (module != null) {
            // read module.mImg1
            moduleMImg1 = module.getMImg1();
          }
        updateRegistration(1, moduleMImg1);

          if (moduleMImg1 != null) {
            // read module.mImg1.get()
            moduleMImg1Get = moduleMImg1.get();
          }

        moduleMImg1NotNull = (moduleMImg1Get)!=(null);
    }
    if ((dirtyFlags & 0x17L) != 0) {
        // the add button is hidden once both images are set
        boolean bothImagesSet = moduleMImg2NotNull ? moduleMImg1NotNull : false;
        dirtyFlags |= bothImagesSet ? 0x40L : 0x20L;
        // Example: mImg2 set and mImg1 null gives false, so the add view stays VISIBLE; with mImg2
        // null, mImg1 is not consulted and the result is also false.
        bothImagesSetGONEVISIBLE = bothImagesSet ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }

    if ((dirtyFlags & 0x14L) != 0) {

      // Runs whenever the module is replaced or fully refreshed; a null module passes a null URL
      // to the loader.
      com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.mboundView1, moduleMUrl);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      this.mboundView2.setVisibility(moduleMImg1NullGONEVISIBLE);
      // The file may be null here, in which case the container above has just been set to GONE.
      com.prirevik.fd.utils.BindingAdpUtils.imageLoaderFile(this.mboundView3, moduleMImg1Get);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Listeners are attached only on full refresh because they hold no data of their own.
      this.mboundView4.setOnClickListener(mCallback75);
      this.mboundView7.setOnClickListener(mCallback76);
      this.mboundView8.setOnClickListener(mCallback77);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.mboundView5.setVisibility(moduleMImg2NullGONEVISIBLE);
      com.prirevik.fd.utils.BindingAdpUtils.imageLoaderFile(this.mboundView6, moduleMImg2Get);
    }
    if ((dirtyFlags & 0x17L) != 0) {

      // Recomputed on any image or module change, since the result depends on both files.
      this.mboundView8.setVisibility(bothImagesSetGONEVISIBLE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mClick when clicked and does nothing if it is null. Each case passes the
    // current module, which may be null.
    switch(sourceId) {
      // Source 3 comes from mboundView8, the view hidden once both images are set.
      case 3: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // module
        com.prirevik.fd.kotlin.module.comment.CommentAty.Module module = mModule;
        // click
        com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




          click.addFilesClick(module);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // module
        com.prirevik.fd.kotlin.module.comment.CommentAty.Module module = mModule;
        // click
        com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          // Index 2 names the second image, matching the mboundView7 listener.
          click.deleteImg(module, 2);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // module
        com.prirevik.fd.kotlin.module.comment.CommentAty.Module module = mModule;
        // click
        com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          // Index 1 names the first image, matching the mboundView4 listener.
          click.deleteImg(module, 1);
        }
        break;
      }
    }
  }
}
