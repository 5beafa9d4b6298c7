/*
 * One class serves many unrelated callback interfaces, and each instance acts for a single owner
 * object held in target. Each callback casts target to the type it expects. A few callbacks
 * (onApplyWindowInsets, s, execute, toString) branch on tag to choose that type. A mismatched tag
 * and target therefore fails only when the callback runs, with a ClassCastException. The callbacks
 * cover floating-button shadow and bottom-bar updates, window insets, a drawer action, delayed
 * cascading-menu hover, stream reads, profile-installer logging, finishing screens, a settings
 * consent request and the wallpaper apply flow. Instances keep no other state, so each call acts
 * only on target's state.
 */
package androidx.slidingpanelayout.widget;

import accessibility.ViewCommand;

import app.util.callback.SimpleAction;

import app.ads.loader.AdLoaderHandler;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.profileinstaller.ProfileInstallReceiver;

import billing.BillingPurchaseStore;

import cmp.ConsentManager;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.material.animation.TransformationCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.tencent.mmkv.MMKV;

import app.consent2.ConsentFailureFormListener;
import app.consent2.ConsentSuccessFormListener;

import edit.EditTextHelper;

import text.emojicompat.EmojiTextHelper;

import es.renlarel.ApplicationBase;
import es.renlarel.activity.ActivityCommon;
import es.renlarel.activity.error.ActivityNotOriginal;
import es.renlarel.activity.monetization.ActivityThanksDonation;
import es.renlarel.activity.monetization.ActivityThanksPurchase;
import es.renlarel.activity.monetization.ActivityThanksSubscription;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;
import es.renlarel.wallpapers.bricks.ActivityWallpaperConfirmed;
import es.renlarel.wallpapers.bricks.WallPaper;
import es.renlarel.wallpapers.bricks.helpers.WRApplication;

import files.FileUtils;

import graphics.InsetValues;

import hashing.Hasher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import menu.CascadingPopup;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupInfo;

import naming.NamedSource;

import profile.DiagnosticsListener;

import reader.ByteReader;

import app.res.StringRes;

import app.wallpaper.confirm.ConfirmWallpaperAction;
import app.wallpaper.confirm.SettingsFragment;

import strings.NameBuilder;

import task.DeferredRunnable;

import util.ArgumentChecks;

import view.InsetsImpl;
import view.InsetsListener;
import view.ViewSupport;
import view.WindowInsetsWrapper;

/**
 * A single tagged adapter. The tag is fixed at construction, and target holds the object that the
 * called method casts it to. Each method assumes one target type, so an instance must be built
 * with the tag and object that match the methods it will receive.
 */
public final class TaggedAdapter implements ViewCommand, InsetsListener, TransformationCallback, com.google.android.material.button.a_2, ViewOverlayImpl, ShadowViewDelegate, ActivityResultCallback, SimpleAction, MenuItemHoverListener, NamedSource, Preference.OnPreferenceClickListener, ByteReader, RequestManagerTreeNode, DiagnosticsListener {
  /**
   * Only the constructors, onApplyWindowInsets, s, execute and toString read it; every other
   * callback ignores it.
   */
  public final int tag;
  /**
   * Public and mutable. Each callback reads it anew on every call, so replacing it redirects later
   * calls.
   */
  public Object target;

  /**
   * Tag-only constructor. Only tag 26 creates a value, an empty list; every other tag leaves target
   * null.
   */
  public TaggedAdapter(int tag) {
    this.tag = tag;
    switch (tag) {
      default:
        break;
      case 26:
        // c() casts target to ArrayList on its fallback path. Tag 26 gives it a list, and other
        // tags leave target null, which c() handles by returning null.
        this.target = new ArrayList();
        break;
    }
  }

  @Override
  public final void setShadowPadding(int insetLeft, int insetTop, int insetRight, int insetBottom) {
    // The cast makes this valid only for an instance built around a FloatingActionButton.
    FloatingActionButton floatingActionButton = (FloatingActionButton) this.target;
    // The raw insets are kept, and each side of the padding is the inset plus u. Example: inset 4
    // and u 8 give padding 12.
    floatingActionButton.x.set(insetLeft, insetTop, insetRight, insetBottom);
    int i = floatingActionButton.u;
    // u is read on every call, so a changed u takes effect the next time insets arrive.
    floatingActionButton.setPadding(insetLeft + i, insetTop + i, insetRight + i, insetBottom + i);
  }

  @Override
  public final void setBackgroundDrawable(Drawable drawable) {
    // A null drawable is ignored and nothing is passed on.
    if (drawable != null) {
      // Passes the target button and the drawable to FloatingActionButton's static c.
      FloatingActionButton.c((FloatingActionButton) this.target, drawable);
    }
  }

  @Override
  public final String c(String identifier) {
    // Built-in defaults for the known configuration keys
    if (identifier.equals(com.bumptech.glide.b_2.p("configuration"))) {
      // The configuration key returns a fixed JSON document; this method only returns it and
      // interprets none of its values.
      return "{\n" + 
        "    \"monetization\": {\n" + 
        "        \"premium_app\": false,\n" + 
        "        \"temporal_premium_enabled\": false,\n" + 
        "        \"register\": {\n" + 
        "            \"enabled\": false,\n" + 
        "            \"provider\": \"\",\n" + 
        "            \"appId\": \"\",\n" + 
        "            \"accountId\": \"\"\n" + 
        "        },\n" + 
        "        \"ads\": {\n" + 
        "            \"cmp\": {\n" + 
        "                \"refresh_mandatory\": 364,\n" + 
        "                \"refresh_no_personalized\": 7,\n" + 
        "                \"refresh_no_ads\": 3\n" + 
        "            },\n" + 
        "            \"antiblock\": {\n" + 
        "                \"check_hosts\": [\n" + 
        "                    \"ads-check.example\",\n" + 
        "                    \"a.admob.com\",\n" + 
        "                    \"mm.admob.com\",\n" + 
        "                    \"p.admob.com\",\n" + 
        "                    \"r.admob.com\",\n" + 
        "                    \"mmv.admob.com\",\n" + 
        "                    \"aax-fe-sin.amazon-adsystem.com\",\n" + 
        "                    \"rcm-na.amazon-adsystem.com\",\n" + 
        "                    \"aax-us-east.amazon-adsystem.com\",\n" + 
        "                    \"ir-na.amazon-adsystem.com\",\n" + 
        "                    \"aax-eu.amazon-adsystem.com\"\n" + 
        "                ],\n" + 
        "                \"check_domains\": [\n" + 
        "                    \"https://admob.com\"\n" + 
        "                ]\n" + 
        "            },\n" + 
        "            \"providers\": {\n" + 
        "                \"admob\": {\n" + 
        "                    \"app_id\": \"ca-app-pub-0000000000000000~0000000000\",\n" + 
        "                    \"rewarded\": [{\n" + 
        "                        \"tag\": \"Normal\",\n" + 
        "                        \"priority\": 5,\n" + 
        "                        \"code\": \"ca-app-pub-0000000000000000/1111111111\",\n" + 
        "                        \"info\": \"\",\n" + 
        "                        \"time_after\": 5000,\n" + 
        "                        \"time_before\": 0\n" + 
        "                    }],\n" + 
        "                    \"interstitial\": [\n" + 
        "                        {\n" + 
        "                            \"tag\": \"Normal\",\n" + 
        "                            \"priority\": 5,\n" + 
        "                            \"code\": \"ca-app-pub-0000000000000000/2222222222\",\n" + 
        "                            \"info\": \"\",\n" + 
        "                            \"time_after\": 5000,\n" + 
        "                            \"time_before\": 0\n" + 
        "                        }\n" + 
        "                    ],\n" + 
        "                    \"test_devices\": []\n" + 
        "                },\n" + 
        "                \"renlarel\": {\n" + 
        "                    \"app_id\": \"wallpaper\",\n" + 
        "                    \"banner\": {\n" + 
        "                        \"tag\": \"Normal\",\n" + 
        "                        \"priority\": 2,\n" + 
        "                        \"code\": \"wallpaper\",\n" + 
        "                        \"info\": \"\",\n" + 
        "                        \"time_after\": 0,\n" + 
        "                        \"time_before\": 0\n" + 
        "                    },\n" + 
        "                    \"interstitial\": [\n" + 
        "                        {\n" + 
        "                            \"tag\": \"Normal\",\n" + 
        "                            \"priority\": 2,\n" + 
        "                            \"code\": \"wallpaper\",\n" + 
        "                            \"info\": \"\",\n" + 
        "                            \"time_after\": 1000,\n" + 
        "                            \"time_before\": 7000\n" + 
        "                        }\n" + 
        "                    ],\n" + 
        "                    \"test_devices\": []\n" + 
        "                }\n" + 
        "            }\n" + 
        "        },\n" + 
        "        \"billing\": {\n" + 
        "            \"enabled\": false\n" + 
        "        }\n" + 
        "    }\n" + 
        "}";
    }
    // Each of these keys returns null, the same result as an unknown key when target is null.
    if (identifier.equals(com.bumptech.glide.b_2.p("signatures"))) {
      return null;
    }
    if (identifier.equals(com.bumptech.glide.b_2.p("migration"))) {
      return null;
    }
    if (identifier.equals(com.bumptech.glide.b_2.p("news"))) {
      return null;
    }
    if (identifier.equals(com.bumptech.glide.b_2.p("dialogs"))) {
      return null;
    }
    if (identifier.equals(com.bumptech.glide.b_2.p("update"))) {
      return null;
    }
    // Only reached for identifiers none of the checks above match. With target null the result is
    // null.
    ArrayList list = (ArrayList) this.target;
    if (list != null) {
      for (Object object : list) {
        Hasher.check(object);
        throw null;
      }
    }
    return null;
  }

  @Override
  public final boolean perform(View view) {
    // The cast runs first, so a wrong target fails before any view check. getClass() on the next
    // line throws NullPointerException when target is null.
    DrawerLayout drawerLayout = (DrawerLayout) this.target;
    drawerLayout.getClass();
    // Both guards must pass before b is called. The return value reports whether it was called.
    if (!DrawerLayout.k(view)) {
      return false;
    }
    if (drawerLayout.g(view) == 2) {
      return false;
    }
    // true is always passed as b's second argument from this method.
    drawerLayout.b(view, true);
    return true;
  }

  @Override
  public final void onResultReceived(int resultCode, Serializable serializable) {
    String message;
    // Example: code 4 logs RESULT_NOT_WRITABLE at debug level, while code 7 logs
    // RESULT_IO_EXCEPTION at error level together with the passed Throwable.
    if (resultCode == 1) {
      message = "RESULT_INSTALL_SUCCESS";
    } else if (resultCode == 2) {
      message = "RESULT_ALREADY_INSTALLED";
    } else if (resultCode == 3) {
      message = "RESULT_UNSUPPORTED_ART_VERSION";
    } else if (resultCode == 4) {
      message = "RESULT_NOT_WRITABLE";
    } else if (resultCode == 5) {
      message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
    } else if (resultCode == 6) {
      message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
    } else if (resultCode == 7) {
      message = "RESULT_IO_EXCEPTION";
    } else if (resultCode == 8) {
      message = "RESULT_PARSE_EXCEPTION";
    } else if (resultCode == 10) {
      message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
    } else if (resultCode != 11) {
      message = "";
    } else {
      message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
    }
    // For codes 6, 7 and 8 the serializable is cast to Throwable, so callers must pass a Throwable
    // or null with those codes. Code 9 and unknown codes log an empty message, but the result code
    // is still set to resultCode.
    if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
      // After either log call, the receiver's result code is set to resultCode unchanged, whatever
      // message was chosen.
      Log.e("ProfileInstaller", message, (Throwable) serializable);
    } else {
      Log.d("ProfileInstaller", message);
    }
    ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
  }

  @Override
  public final long skip(long count) throws IOException {
    // A negative count skips nothing and returns 0 without touching the stream.
    if (count >= 0) {
      long remaining = count;
      while (remaining > 0) {
        InputStream inputStream = (InputStream) this.target;
        // InputStream.skip may return 0, or fewer bytes than asked, before the end. A zero result
        // is followed by a single read to tell a stall from end of stream.
        long actualSkipped = inputStream.skip(remaining);
        if (actualSkipped > 0) {
          remaining -= actualSkipped;
          continue;
        }
        if (inputStream.read() == -1) {
          // Reached input stream end.
          break;
        }
        // The byte read above counts as one skipped byte.
        remaining--;
      }
      // Example: count 10, skip returns 6, then 0, then read returns a byte, then skip returns 3;
      // remaining reaches 0 and 10 is returned. If read returned -1 after the 6, the result would
      // be 6.
      return count - remaining;
    } else {
      return 0L;
    }
  }

  @Override
  public final void onItemHoverEnter(MenuModel menu, MenuEntry item) {
    PopupInfo nextPopup = null;
    CascadingPopup popup = (CascadingPopup) this.target;
    // The null token clears every pending callback, including those of other menus, before a new
    // one is scheduled.
    popup.handler.removeCallbacksAndMessages(null);
    ArrayList shownPopups = popup.shownPopups;
    // A linear search that compares menus by identity (==), not equals, to find the popup showing
    // the hovered menu.
    int i = 0;
    while (true) {
      if (i >= shownPopups.size()) {
        i = -1;
        break;
      } else if (menu == ((PopupInfo) shownPopups.get(i)).menu) {
        break;
      } else {
        i++;
      }
    }
    // Nothing is scheduled when the menu is not among the shown popups. The next popup is null
    // when the menu is the last one shown.
    if (i != -1) {
      int nextIndex = i + 1;
      if (nextIndex < shownPopups.size()) {
        nextPopup = (PopupInfo) shownPopups.get(nextIndex);
      }
      // The runnable receives this adapter, the next popup (which may be null), the hovered item
      // and the menu. It runs 200 ms after the hover, unless another hover or onItemHoverExit
      // removes it first.
      DeferredRunnable runnable = new DeferredRunnable(this, nextPopup, item, menu, 2);
      // Posted with the menu as token, so onItemHoverExit can cancel just this menu's pending
      // runnable by that token.
      popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
    }
  }

  @Override
  public final String getName() {
    // A fresh builder is made on each call, so repeated calls build the same text independently;
    // tag and target play no part.
    NameBuilder builder = NameBuilder.create();
    // The appends run in this order, with a delimiter at both ends of the text.
    builder.appendDelimiter();
    builder.appendHead();
    builder.appendMiddle();
    builder.appendTail();
    builder.appendDelimiter();
    return builder.text;
  }

  @Override
  public final void onActivityResult(Object object) {
    ActivityResult activityResult = (ActivityResult) object;
    int code = ActivityCommon.requestCode;
    ((ActivityCommon) this.target).getClass();
  }

  @Override
  public final void onTranslationChanged(View view) {
    // view must be the button this bar tracks, because it is cast without a check.
    FloatingActionButton floatingActionButton = (FloatingActionButton) view;
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
            // Nothing is updated unless o0 is 1.
            if (bottomAppBar.o0 == 1) {
            // q of z(bottomAppBar) is kept equal to the button's horizontal translation.
            final float translationX = floatingActionButton.getTranslationX();
            final float topEdgeTreatment = BottomAppBar.z(bottomAppBar).q;
           MaterialShapeDrawable shapeDrawable = bottomAppBar.j0;
                    // Written and invalidated only on change, to avoid redundant redraws.
                    if (topEdgeTreatment != translationX) {
                    BottomAppBar.z(bottomAppBar).q =
               translationX;
                    shapeDrawable.invalidateSelf();
                                    }
            float lift = -floatingActionButton.getTranslationY();
          // Upward translation (negative Y) counts and downward counts as 0. Example: Y of -6
          // gives 6, and Y of 4 gives 0.
          float max = Math.max(0, lift);
            if (BottomAppBar.z(bottomAppBar).p != max) {
           // The new lift goes through e() rather than a direct field write, while p is only read
           // for the comparison.
           BottomAppBar.z(bottomAppBar).e(max);
            shapeDrawable.invalidateSelf();
                   }
            // A hidden button passes 0 instead of its scale.
            shapeDrawable.p(floatingActionButton.getVisibility() == View.VISIBLE
                  ? floatingActionButton.getScaleY()
                 : 0);
  }
  }

  @Override
  public final void onPreferenceClick(Preference preference) {
            Fragment fragment = ((SettingsFragment) this.target);
            if (fragment.j() != null) {
                    // The consent request runs only when j() is non-null. Any Throwable during
                    // setup or the request is routed to handleFailure.
                    AdLoaderHandler adLoaderHandler = ((WRApplication) fragment.j().getApplication()).adLoaderHandler;
                  FragmentActivity fragmentActivity = fragment.j();
                    adLoaderHandler.getClass();
                    ConsentManager consentManager = new ConsentManager(adLoaderHandler, fragmentActivity);
                    try {
                          {
                          ConsentInformation consentInformation = consentManager.consentInformation;
                           ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                                   ((ApplicationBase) adLoaderHandler.owner).initialize();
                           // The builder's adMobAppId comes from the BillingPurchaseStore
                           // singleton's consentSettings, read after the owner application is
                           // initialized.
                           builder.adMobAppId = BillingPurchaseStore.getInstance().consentSettings;
                        // Requests are never tagged as under the age of consent.
                        builder.tagForUnderAgeOfConsent = false;
                            // The outcome arrives asynchronously through the success or failure
                            // listener, each of which holds the manager and the activity. The
                            // catch below covers only errors thrown before or during this call.
                            consentInformation.requestConsentInfoUpdate(fragmentActivity, new ConsentRequestParameters(builder), new ConsentSuccessFormListener(consentManager, fragmentActivity), new ConsentFailureFormListener(consentManager, fragmentActivity));
                                   }
                             } catch (Throwable th) {
                        consentManager.handleFailure(fragmentActivity);
                   }
                  }
  }

  @Override
  public final short getUInt8() throws IOException {
    // read gives 0..255 or -1. End of stream is thrown, never returned, so callers cannot mistake
    // it for a byte value.
    int read = ((InputStream) this.target).read();
    if (read != -1) {
      return (short) read;
    }
    throw new DefaultImageHeaderParser.Reader.EndOfFileException();
  }

  /**
   * Removes only the runnables posted with this menu as token, so delayed opens scheduled for
   * other menus stay in place.
   */
  @Override
  public final void onItemHoverExit(MenuModel menu, MenuEntry item) {
    ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
  }

  @Override
  public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
    // Tag 3 expects an AppBarLayout and tag 4 a CollapsingToolbarLayout; any other tag treats
    // target as a ScrimInsetsFrameLayout.
    switch (this.tag) {
      case 3:
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        // Insets are kept only when the view fits system windows, else null. A layout is requested
        // only when the stored value changes.
        WindowInsetsWrapper appBarInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(appBarLayout.s, appBarInsets)) {
          appBarLayout.s = appBarInsets;
          // Drawing stays on only while H is set and there is a positive top inset.
          appBarLayout.setWillNotDraw(!(appBarLayout.H != null && appBarLayout.getTopInset() > 0));
          appBarLayout.requestLayout();
        }
        // Returned unconsumed, so children still receive them.
        return insets;
      case 4:
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        WeakHashMap weakHashMap2 = ViewSupport.viewMap;
        // Follows the same keep-or-null rule as tag 3, stored in M, but without the draw toggle.
        WindowInsetsWrapper toolbarInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(collapsingToolbarLayout.M, toolbarInsets)) {
          collapsingToolbarLayout.M = toolbarInsets;
          collapsingToolbarLayout.requestLayout();
        }
        // Consumed here, unlike the case above.
        return insets.impl.consume();
      default:
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
        // The Rect is allocated once and reused for later insets.
        if (scrimInsetsFrameLayout.n == null) {
          scrimInsetsFrameLayout.n = new Rect();
        }
        // The rect records the raw inset sizes before e() receives the full insets.
        scrimInsetsFrameLayout.n.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        scrimInsetsFrameLayout.e(insets);
        InsetsImpl impl = insets.impl;
        // Drawing is skipped when the insets are empty or m is null.
        scrimInsetsFrameLayout.setWillNotDraw(impl.getInsets().equals(InsetValues.EMPTY) || scrimInsetsFrameLayout.m == null);
        WeakHashMap weakHashMap3 = ViewSupport.viewMap;
        // A redraw is posted for the next animation frame even when the insets did not change.
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        return impl.consume();
    }
  }

  @Override
  public final boolean isCompatPaddingEnabled() {
    return ((FloatingActionButton) this.target).w;
  }

  @Override
  public final int getUInt16() throws IOException {
    // Two bytes read big-endian. Java evaluates the left call first, so bytes 0x12 then 0x34 give
    // 0x1234. End of stream on either byte throws instead of returning a partial value.
    return getUInt8() << 8 | getUInt8();
  }

  @Override
  public final void onScaleChanged(View view) {
    FloatingActionButton floatingActionButton = (FloatingActionButton) view;
            // Follows the same o0 and visibility rule as onTranslationChanged, where
            // getVisibility() of 0 is View.VISIBLE, but only the scale is pushed, not the
            // translation values.
            BottomAppBar bottomAppBar = (BottomAppBar) this.target;
    // Passes 0 when the button is not visible or o0 is not 1, otherwise its Y scale.
    bottomAppBar.j0.p(floatingActionButton.getVisibility() == 0 && bottomAppBar.o0
                  == 1
                    ? floatingActionButton.getScaleY()
                    : 0);
  }

  @Override
  public final void onDiagnosticReceived() {
    // Only logs; unlike onResultReceived, no result code is set.
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public final int read(int length, byte[] bytes) throws IOException {
    int totalLength = 0;
    int singleReadLength = 0;
    // A single read may return fewer bytes than asked, so keep reading until length bytes arrive
    // or the stream ends.
    while (totalLength < length && (singleReadLength = ((InputStream) this.target).read(bytes, totalLength, length
                                                                                                            - totalLength)) != -1) {
      // Each read asks only for the bytes still missing and writes them after those already in the
      // array.
      totalLength += singleReadLength;
    }
    // A short count is returned when some bytes were read before the end. Example: length 8 with
    // reads of 5 then -1 returns 5. A length of 0 returns 0 without reading. Only an empty read at
    // end of stream throws.
    if (totalLength != 0 || singleReadLength != -1) {
      return totalLength;
    }
    throw new DefaultImageHeaderParser.Reader.EndOfFileException();
  }

  @Override
  public final void s() {
    // Tag 16 sends a license email, and tags 22, 23, 24 and every other tag finish an activity.
    // Each branch casts target to a different type, so the cast must match the tag.
    switch (this.tag) {
      case 16:
        // The SENDTO mailto selector restricts matching to email apps, while the SEND intent
        // carries the address, subject and body.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        Intent intent2 = new Intent("android.intent.action.SEND");
        intent2.putExtra("android.intent.extra.EMAIL", new String[] { "license@mail.example" });
        ActivityNotOriginal activityNotOriginal = (ActivityNotOriginal) this.target;
        Resources resources = activityNotOriginal.getResources();
        // The same title string is looked up twice, once for the subject and once for the body.
        int titleRes = StringRes.license_app_title;
        // Subject and body both hold the title and package name. The body adds two line breaks
        // after them.
        intent2.putExtra("android.intent.extra.SUBJECT", resources.getString(titleRes) + " [" + activityNotOriginal.packageName + "]");
        intent2.putExtra("android.intent.extra.TEXT", activityNotOriginal.getResources().getString(titleRes) + " [" + activityNotOriginal.packageName + "]\n\n");
        intent2.setSelector(intent);
        // When no app can handle it, the failure is swallowed and nothing is shown.
        try {
          activityNotOriginal.startActivity(intent2);
          break;
        } catch (Throwable unused) {
        }
        break;
      case 22:
        ((ActivityWallpaperConfirmed) this.target).finish();
        break;
      case 23:
        ((ActivityThanksDonation) this.target).finish();
        break;
      case 24:
        ((ActivityThanksPurchase) this.target).finish();
        break;
      // Every tag not listed above lands here and is cast to ActivityThanksSubscription.
      default:
        ((ActivityThanksSubscription) this.target).finish();
        break;
    }
  }

  // SimpleAction: tag 21 applies the editor's settings, every other tag runs s().
  @Override
  public final void execute() {
    if (this.tag == 21) {
      // Tag 21's target must be a ConfirmWallpaperAction, the type that applyWallpaper casts to.
      applyWallpaper();
    } else {
      s();
    }
  }

  /**
   * Persists the current settings and image, marks need_update, then shows either the confirmation
   * screen or the system picker.
   */
  public final void applyWallpaper() {
    // applyWallpaper ignores tag. AdProviderBase.clearAdState can therefore run it on any instance
    // built with a ConfirmWallpaperAction target.
    ActivityConfirmWallpaper activityConfirmWallpaper = ((ConfirmWallpaperAction) this.target).wallpaper;
    activityConfirmWallpaper.getClass();
    MMKV.mmkvWithID("default").getBoolean("need_update", true);
    // A non-numeric stored blur or block size also throws NumberFormatException here, before any
    // value is written.
    Integer.parseInt(MMKV.mmkvWithID("default").getString("preference_blur", "-1"));
    Integer.parseInt(MMKV.mmkvWithID("default").getString("preference_blocksize", "34"));
    // A non-numeric stored value throws NumberFormatException here and aborts before anything is
    // written.
    long refreshInterval = Long.parseLong(MMKV.mmkvWithID("default").getString("preference_refresh", "180000"));
    // The source is written back as it was read, with null stored as the empty string.
    String source = MMKV.mmkvWithID("default").getString("preference_source", "0");
    // The file is prepared before either branch below writes it or deletes it.
    FileUtils.prepareFile(new File(activityConfirmWallpaper.getFilesDir(), "wall.png"));
    // The editor's current block size, blur level and bitmap replace the stored ones; source and
    // refresh are only rewritten.
    int blockSize = activityConfirmWallpaper.blockSize;
    Bitmap bitmap = activityConfirmWallpaper.wallpaperBitmap;
    // Numbers are kept as strings and parsed on read. Example: a blurLevel of 5 is stored as "5".
    MMKV.mmkvWithID("default").putString("preference_blur", "" + activityConfirmWallpaper.blurLevel);
    MMKV.mmkvWithID("default").putString("preference_blocksize", "" + blockSize);
    MMKV.mmkvWithID("default").putString("preference_source", source == null ? "" : source);
    // The refresh value is stored back in canonical form. Example: "0180000" parses to 180000 and
    // is stored as "180000".
    MMKV.mmkvWithID("default").putString("preference_refresh", "" + refreshInterval);
    // With no bitmap, any old image file is removed so it cannot be shown again. Delete failures
    // are ignored.
    if (bitmap != null) {
      FileUtils.writeBitmap(new File(activityConfirmWallpaper.getFilesDir(), "wall.png"), bitmap);
    } else {
      File file = new File(activityConfirmWallpaper.getFilesDir(), "wall.png");
      try {
        if (file.exists()) {
          file.delete();
        }
      } catch (Exception exception) {
      }
    }
    // Set only after the image file has been written or removed.
    MMKV.mmkvWithID("default").putBoolean("need_update", true);
    checkCurrent: {
      // Our live wallpaper is already active: show the confirmation screen
      try {
        // getWallpaperInfo returns null for a static wallpaper. That, another package's wallpaper
        // or any error falls through to the picker.
        WallpaperInfo wallpaperInfo = ((WallpaperManager) activityConfirmWallpaper.getSystemService("wallpaper")).getWallpaperInfo();
        if (wallpaperInfo == null) {
          break checkCurrent;
        }
        if (!wallpaperInfo.getComponent().getPackageName().equals(activityConfirmWallpaper.getPackageName())) {
          break checkCurrent;
        }
      } catch (Exception exception) {
        break checkCurrent;
      }
      Intent intent = new Intent(activityConfirmWallpaper, ActivityWallpaperConfirmed.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activityConfirmWallpaper.startActivity(intent);
      // Returning here skips the picker branch, so only one of the two screens is ever attempted.
      return;
    }
    // Otherwise open the system live wallpaper picker for our service
    try {
      Intent intent = new Intent();
      intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
      String packageName = activityConfirmWallpaper.getPackageName();
      // getCanonicalName gives the service's fully qualified class name, which ComponentName takes
      // as its class part.
      String canonicalName = WallPaper.class.getCanonicalName();
      // Preselects the WallPaper service of this package in the picker. If no activity handles the
      // action, the exception is swallowed and nothing opens.
      intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(packageName, canonicalName));
      activityConfirmWallpaper.startActivity(intent);
    } catch (Exception exception) {
    }
  }

  @Override
  public final String toString() {
    switch (this.tag) {
      case 27:
        // Tags 27 and 28 append the wrapped fragment, and every other tag uses the plain object
        // text.
        return super.toString() + "{fragment=" + ((RequestManagerFragment) this.target) + "}";
      case 28:
        return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
      default:
        return super.toString();
    }
  }

  /**
   * General constructor. The caller must pair the tag with an object of the type that the used
   * methods cast target to.
   */
  public TaggedAdapter(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  public TaggedAdapter(View view) {
    this.tag = 8;
    // Tag 8 stores the view's overlay, not the view.
    this.target = view.getOverlay();
  }

  public TaggedAdapter(EditText editText) {
    this.tag = 10;
    // Checked before the helper is built, so a null fails with this message.
    ArgumentChecks.checkNotNull(editText, "editText cannot be null");
    // target holds the helper built around the EditText, not the EditText itself.
    this.target = new EditTextHelper(editText);
  }

  public TaggedAdapter(TextView textView) {
    this.tag = 11;
    // Checked before the helper is built, so a null fails with this message.
    ArgumentChecks.checkNotNull(textView, "textView cannot be null");
    // Tag 11 likewise keeps the helper, not the TextView, in target.
    this.target = new EmojiTextHelper(textView);
  }
}
