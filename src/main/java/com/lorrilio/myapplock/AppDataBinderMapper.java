/*
 * Turns an Android layout resource id and the root view inflated from it into the data binding
 * object for one of this app's 58 binding layouts. A static SparseIntArray maps each R.layout id
 * to a dense local id from 1 to 58. getDataBinder then routes by (id - 1) / 50: ids 1 to 50 go to
 * createFirstGroupBinding, and 51 to 58 go to createSecondGroupBinding. Each case checks the root
 * tag against "layout/<layout name>_0", then constructs that layout's binding or throws
 * IllegalArgumentException. Unlisted layouts and every call of the View[] overload yield null, and
 * collectDependencies adds the base adapters mapper.
 */
package com.lorrilio.myapplock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.databinding.AddItemsBindingImpl;
import com.lorrilio.myapplock.databinding.AccessibilityPromptBinding;
import com.lorrilio.myapplock.databinding.NewAppDialogBindingImpl;
import com.lorrilio.myapplock.databinding.AlbumAltBinding;
import com.lorrilio.myapplock.databinding.AlbumBinding;
import com.lorrilio.myapplock.databinding.VideoGridBinding;
import com.lorrilio.myapplock.databinding.AlbumDetailBindingImpl;
import com.lorrilio.myapplock.databinding.AlbumItemBinding;
import com.lorrilio.myapplock.databinding.GalleryAlbumItemBindingImpl;
import com.lorrilio.myapplock.databinding.AlertListBindingImpl;
import com.lorrilio.myapplock.databinding.BreakInAlertBindingImpl;
import com.lorrilio.myapplock.databinding.AlertSwitchRowBinding;
import com.lorrilio.myapplock.databinding.LockedAppListBinding;
import com.lorrilio.myapplock.databinding.AppListFragmentBindingImpl;
import com.lorrilio.myapplock.databinding.AppListItemBindingImpl;
import com.lorrilio.myapplock.databinding.AppItemBindingImpl;
import com.lorrilio.myapplock.databinding.ColorListBinding;
import com.lorrilio.myapplock.databinding.ColorPickerItemBindingImpl;
import com.lorrilio.myapplock.databinding.ConfirmDialogBinding;
import com.lorrilio.myapplock.databinding.ExitDialogBindingImpl;
import com.lorrilio.myapplock.databinding.EmptyViewBindingImpl;
import com.lorrilio.myapplock.databinding.GalleryItemBindingImpl;
import com.lorrilio.myapplock.databinding.HiddenItemBinding;
import com.lorrilio.myapplock.databinding.HiddenVideoBinding;
import com.lorrilio.myapplock.databinding.HomeBindingImpl;
import com.lorrilio.myapplock.databinding.BreakInImageBindingImpl;
import com.lorrilio.myapplock.databinding.InAppDialogBindingImpl;
import com.lorrilio.myapplock.databinding.IconOptionsBinding;
import com.lorrilio.myapplock.databinding.LockOptionsBindingImpl;
import com.lorrilio.myapplock.databinding.LockFrequencyBindingImpl;
import com.lorrilio.myapplock.databinding.PrivacyNotesBindingImpl;
import com.lorrilio.myapplock.databinding.AppListActivityBindingImpl;
import com.lorrilio.myapplock.databinding.MinutesBindingImpl;
import com.lorrilio.myapplock.databinding.NativeAdBinding;
import com.lorrilio.myapplock.databinding.NativeAdCompactBinding;
import com.lorrilio.myapplock.databinding.NoteEditBindingImpl;
import com.lorrilio.myapplock.databinding.VaultBindingImpl;
import com.lorrilio.myapplock.databinding.PatternLockBindingImpl;
import com.lorrilio.myapplock.databinding.LockScreenBindingImpl;
import com.lorrilio.myapplock.databinding.PatternPinBindingImpl;
import com.lorrilio.myapplock.databinding.PatternResetBindingImpl;
import com.lorrilio.myapplock.databinding.PatternUnlockBindingImpl;
import com.lorrilio.myapplock.databinding.PhotoGridBinding;
import com.lorrilio.myapplock.databinding.PhotoItemBindingImpl;
import com.lorrilio.myapplock.databinding.PinUnlockBindingImpl;
import com.lorrilio.myapplock.databinding.PreviewBinding;
import com.lorrilio.myapplock.databinding.ResetPasscodeBinding;
import com.lorrilio.myapplock.databinding.RippleCardItemBinding;
import com.lorrilio.myapplock.databinding.SaveDiscardDialogBinding;
import com.lorrilio.myapplock.databinding.SetPasscodeBinding;
import com.lorrilio.myapplock.databinding.SettingsBindingImpl;
import com.lorrilio.myapplock.databinding.ThemeChangeBinding;
import com.lorrilio.myapplock.databinding.ThemeListBindingImpl;
import com.lorrilio.myapplock.databinding.ThemeThumbBinding;
import com.lorrilio.myapplock.databinding.TimeoutBindingImpl;
import com.lorrilio.myapplock.databinding.ToolbarLayoutBinding;
import com.lorrilio.myapplock.databinding.VideosListBinding;
import com.lorrilio.myapplock.databinding.WrongPasswordBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 58 in alphabetical order of layout name. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not one of ours" in
   * getDataBinder. Ids only need to be unique and positive, but a value above 100 would give group
   * index 2, which getDataBinder does not dispatch, and that layout would get null.
   */
  private static final int LAYOUT_ACTIVITYAPPLIST = 1;

  private static final int LAYOUT_ACTIVITYBREAKINALERT = 2;

  private static final int LAYOUT_ACTIVITYCHANGEAPPICON = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYEDITNOTE = 5;

  private static final int LAYOUT_ACTIVITYGALLERYIMAGES = 6;

  private static final int LAYOUT_ACTIVITYGALLERYVIDEOS = 7;

  private static final int LAYOUT_ACTIVITYHIDDENIMAGES = 8;

  private static final int LAYOUT_ACTIVITYHIDDENVIDEOS = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 11;

  private static final int LAYOUT_ACTIVITYPATTERNLOCKRESET = 12;

  private static final int LAYOUT_ACTIVITYPATTERNLOCKSET = 13;

  private static final int LAYOUT_ACTIVITYPERMISSIONHELP = 14;

  private static final int LAYOUT_ACTIVITYPINCODELOCKRESET = 15;

  private static final int LAYOUT_ACTIVITYPINCODELOCKSET = 16;

  private static final int LAYOUT_ACTIVITYPLAYHIDDENVIDEO = 17;

  private static final int LAYOUT_ACTIVITYPRIVACYNOTES = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYTHEME = 21;

  private static final int LAYOUT_ACTIVITYVAULT = 22;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 23;

  private static final int LAYOUT_DIALOGINAPPREMOVEADS = 24;

  private static final int LAYOUT_DIALOGLAYOUTALBUMIMAGES = 25;

  private static final int LAYOUT_DIALOGLAYOUTBALERTPIC = 26;

  private static final int LAYOUT_DIALOGLAYOUTCOLORPICKER = 27;

  private static final int LAYOUT_DIALOGLAYOUTDELETEFILE = 28;

  private static final int LAYOUT_DIALOGLAYOUTEXITAPP = 29;

  private static final int LAYOUT_DIALOGLAYOUTMINUTESPICKER = 30;

  private static final int LAYOUT_DIALOGLAYOUTNEWAPPINSTALLED = 31;

  private static final int LAYOUT_DIALOGLAYOUTPERMISSIONS = 32;

  private static final int LAYOUT_DIALOGLAYOUTPREVIEWHIDDENIMAGES = 33;

  private static final int LAYOUT_DIALOGLAYOUTSAVEALERT = 34;

  private static final int LAYOUT_DIALOGLOCKFREQUENCY = 35;

  private static final int LAYOUT_DIALOGWRONGPASSWORD = 36;

  private static final int LAYOUT_FRAGMENTAPPLIST = 37;

  private static final int LAYOUT_FRAGMENTIMAGES = 38;

  private static final int LAYOUT_FRAGMENTLOCKEDAPPLIST = 39;

  private static final int LAYOUT_FRAGMENTPREVIEWIMAGES = 40;

  private static final int LAYOUT_FRAGMENTVIDEOS = 41;

  /**
   * The two native ad layouts take ids 42 and 43, between the fragment ids ending at 41 and the
   * row layout ids starting at 44.
   */
  private static final int LAYOUT_LAYOUTNATIVEAD = 42;

  private static final int LAYOUT_LAYOUTNATIVEADLOCKSCREEN = 43;

  private static final int LAYOUT_ROWLAYOUTALBUMFILES = 44;

  private static final int LAYOUT_ROWLAYOUTALLAPPLIST = 45;

  private static final int LAYOUT_ROWLAYOUTBALERTIMAGES = 46;

  private static final int LAYOUT_ROWLAYOUTBREAKALERT = 47;

  private static final int LAYOUT_ROWLAYOUTCOLORS = 48;

  private static final int LAYOUT_ROWLAYOUTGALLERYALBUM = 49;

  /**
   * LAYOUT_ROWLAYOUTGALLERYPIC is 50, the last id for which (50 - 1) / 50 = 0, so its case has to
   * live in createFirstGroupBinding.
   */
  private static final int LAYOUT_ROWLAYOUTGALLERYPIC = 50;

  /**
   * 51 is the first id for which (51 - 1) / 50 = 1. This constant and every later one must have
   * their case in createSecondGroupBinding, or getDataBinder returns null for them.
   */
  private static final int LAYOUT_ROWLAYOUTLOCKEDAPPLIST = 51;

  private static final int LAYOUT_ROWLAYOUTMINUTES = 52;

  private static final int LAYOUT_ROWLAYOUTNOTES = 53;

  private static final int LAYOUT_ROWLAYOUTTHEMEITEM = 54;

  private static final int LAYOUT_ROWLAYOUTTHEMEPHOTO = 55;

  private static final int LAYOUT_SHOWCUSTOMPATTERNVIEWDIALOG = 56;

  private static final int LAYOUT_SHOWCUSTOMPINCODEVIEWDIALOG = 57;

  /**
   * 58 is the highest local id, and it equals both the number of constants and the capacity given
   * to layoutIds.
   */
  private static final int LAYOUT_TOOLBARLAYOUT = 58;

  /**
   * Keys are R.layout resource ids and values are the local ids above. 58 is only a starting
   * capacity, so adding an entry past it makes the array grow rather than fail.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(58);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Adding a layout takes three matching edits: a constant, a put here, and a case in the group
    // method that its id falls into.
    layoutIds.put(R.layout.activity_app_list, LAYOUT_ACTIVITYAPPLIST);
    layoutIds.put(R.layout.activity_break_in_alert, LAYOUT_ACTIVITYBREAKINALERT);
    layoutIds.put(R.layout.activity_change_app_icon, LAYOUT_ACTIVITYCHANGEAPPICON);
    layoutIds.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    layoutIds.put(R.layout.activity_edit_note, LAYOUT_ACTIVITYEDITNOTE);
    layoutIds.put(R.layout.activity_gallery_images, LAYOUT_ACTIVITYGALLERYIMAGES);
    layoutIds.put(R.layout.activity_gallery_videos, LAYOUT_ACTIVITYGALLERYVIDEOS);
    layoutIds.put(R.layout.activity_hidden_images, LAYOUT_ACTIVITYHIDDENIMAGES);
    layoutIds.put(R.layout.activity_hidden_videos, LAYOUT_ACTIVITYHIDDENVIDEOS);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_lock_screen, LAYOUT_ACTIVITYLOCKSCREEN);
    layoutIds.put(R.layout.activity_pattern_lock_reset, LAYOUT_ACTIVITYPATTERNLOCKRESET);
    layoutIds.put(R.layout.activity_pattern_lock_set, LAYOUT_ACTIVITYPATTERNLOCKSET);
    layoutIds.put(R.layout.activity_permission_help, LAYOUT_ACTIVITYPERMISSIONHELP);
    layoutIds.put(R.layout.activity_pincode_lock_reset, LAYOUT_ACTIVITYPINCODELOCKRESET);
    layoutIds.put(R.layout.activity_pincode_lock_set, LAYOUT_ACTIVITYPINCODELOCKSET);
    layoutIds.put(R.layout.activity_play_hidden_video, LAYOUT_ACTIVITYPLAYHIDDENVIDEO);
    layoutIds.put(R.layout.activity_privacy_notes, LAYOUT_ACTIVITYPRIVACYNOTES);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    layoutIds.put(R.layout.activity_vault, LAYOUT_ACTIVITYVAULT);
    layoutIds.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    layoutIds.put(R.layout.dialog_in_app_remove_ads, LAYOUT_DIALOGINAPPREMOVEADS);
    layoutIds.put(R.layout.dialog_layout_album_images, LAYOUT_DIALOGLAYOUTALBUMIMAGES);
    layoutIds.put(R.layout.dialog_layout_b_alert_pic, LAYOUT_DIALOGLAYOUTBALERTPIC);
    layoutIds.put(R.layout.dialog_layout_color_picker, LAYOUT_DIALOGLAYOUTCOLORPICKER);
    layoutIds.put(R.layout.dialog_layout_delete_file, LAYOUT_DIALOGLAYOUTDELETEFILE);
    layoutIds.put(R.layout.dialog_layout_exit_app, LAYOUT_DIALOGLAYOUTEXITAPP);
    layoutIds.put(R.layout.dialog_layout_minutes_picker, LAYOUT_DIALOGLAYOUTMINUTESPICKER);
    layoutIds.put(R.layout.dialog_layout_new_app_installed, LAYOUT_DIALOGLAYOUTNEWAPPINSTALLED);
    layoutIds.put(R.layout.dialog_layout_permissions, LAYOUT_DIALOGLAYOUTPERMISSIONS);
    layoutIds.put(R.layout.dialog_layout_preview_hidden_images, LAYOUT_DIALOGLAYOUTPREVIEWHIDDENIMAGES);
    layoutIds.put(R.layout.dialog_layout_save_alert, LAYOUT_DIALOGLAYOUTSAVEALERT);
    layoutIds.put(R.layout.dialog_lock_frequency, LAYOUT_DIALOGLOCKFREQUENCY);
    layoutIds.put(R.layout.dialog_wrong_password, LAYOUT_DIALOGWRONGPASSWORD);
    layoutIds.put(R.layout.fragment_app_list, LAYOUT_FRAGMENTAPPLIST);
    layoutIds.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    layoutIds.put(R.layout.fragment_locked_app_list, LAYOUT_FRAGMENTLOCKEDAPPLIST);
    layoutIds.put(R.layout.fragment_preview_images, LAYOUT_FRAGMENTPREVIEWIMAGES);
    layoutIds.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    layoutIds.put(R.layout.layout_native_ad, LAYOUT_LAYOUTNATIVEAD);
    layoutIds.put(R.layout.layout_native_ad_lock_screen, LAYOUT_LAYOUTNATIVEADLOCKSCREEN);
    layoutIds.put(R.layout.row_layout_album_files, LAYOUT_ROWLAYOUTALBUMFILES);
    layoutIds.put(R.layout.row_layout_all_app_list, LAYOUT_ROWLAYOUTALLAPPLIST);
    layoutIds.put(R.layout.row_layout_b_alert_images, LAYOUT_ROWLAYOUTBALERTIMAGES);
    layoutIds.put(R.layout.row_layout_break_alert, LAYOUT_ROWLAYOUTBREAKALERT);
    layoutIds.put(R.layout.row_layout_colors, LAYOUT_ROWLAYOUTCOLORS);
    layoutIds.put(R.layout.row_layout_gallery_album, LAYOUT_ROWLAYOUTGALLERYALBUM);
    layoutIds.put(R.layout.row_layout_gallery_pic, LAYOUT_ROWLAYOUTGALLERYPIC);
    layoutIds.put(R.layout.row_layout_locked_app_list, LAYOUT_ROWLAYOUTLOCKEDAPPLIST);
    layoutIds.put(R.layout.row_layout_minutes, LAYOUT_ROWLAYOUTMINUTES);
    layoutIds.put(R.layout.row_layout_notes, LAYOUT_ROWLAYOUTNOTES);
    layoutIds.put(R.layout.row_layout_theme_item, LAYOUT_ROWLAYOUTTHEMEITEM);
    layoutIds.put(R.layout.row_layout_theme_photo, LAYOUT_ROWLAYOUTTHEMEPHOTO);
    layoutIds.put(R.layout.show_custom_pattern_view_dialog, LAYOUT_SHOWCUSTOMPATTERNVIEWDIALOG);
    layoutIds.put(R.layout.show_custom_pincode_view_dialog, LAYOUT_SHOWCUSTOMPINCODEVIEWDIALOG);
    // With this put the table holds 58 entries, one for each constant. A layout left out of this
    // block never reaches either switch, whatever tag its view carries.
    layoutIds.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
  }

  /**
   * Handles local ids 1 to 50. Every case has the same shape: compare a fixed tag string to the
   * view's tag, build the binding on a match, and otherwise throw IllegalArgumentException. The
   * exception message names the layout and the tag actually received.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAPPLIST: {
        // The constant string is the receiver of equals, so a null tag would compare false and
        // reach the throw rather than cause a NullPointerException. getDataBinder already rejects
        // null before calling here. Any other text, such as a different folder prefix or index
        // suffix, also throws.
        if ("layout/activity_app_list_0".equals(tag)) {
          // The binding class is chosen per layout, and its name need not echo the layout name.
          // Here activity_app_list gets AppListActivityBindingImpl, while fragment_app_list gets
          // AppListFragmentBindingImpl further down.
          return new AppListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREAKINALERT: {
        if ("layout/activity_break_in_alert_0".equals(tag)) {
          return new BreakInAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_break_in_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEAPPICON: {
        if ("layout/activity_change_app_icon_0".equals(tag)) {
          // Classes with and without the Impl suffix are mixed in this switch. All of them are
          // handed back through the same ViewDataBinding return type.
          return new IconOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_app_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          // activity_dashboard is bound by HomeBindingImpl, whereas activity_home is bound by
          // PatternPinBindingImpl. Check this switch before assuming a class from its name.
          return new HomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNOTE: {
        if ("layout/activity_edit_note_0".equals(tag)) {
          return new NoteEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYIMAGES: {
        if ("layout/activity_gallery_images_0".equals(tag)) {
          // The two gallery activities use AlbumBinding for images and AlbumAltBinding for videos.
          // Swapping these constructors would give one screen the other's view set.
          return new AlbumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYVIDEOS: {
        if ("layout/activity_gallery_videos_0".equals(tag)) {
          return new AlbumAltBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIDDENIMAGES: {
        if ("layout/activity_hidden_images_0".equals(tag)) {
          // activity_hidden_images maps to PhotoGridBinding and activity_hidden_videos to
          // VideoGridBinding. This pair is separate from the gallery pair just above.
          return new PhotoGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hidden_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIDDENVIDEOS: {
        if ("layout/activity_hidden_videos_0".equals(tag)) {
          return new VideoGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hidden_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new PatternPinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSCREEN: {
        if ("layout/activity_lock_screen_0".equals(tag)) {
          // activity_lock_screen has its own LockScreenBindingImpl. It is distinct from the
          // pattern and pin code dialog bindings that createSecondGroupBinding handles under ids
          // 56 and 57.
          return new LockScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATTERNLOCKRESET: {
        if ("layout/activity_pattern_lock_reset_0".equals(tag)) {
          // The pattern reset and pattern set screens use PatternResetBindingImpl and
          // PatternLockBindingImpl. The pin code pair a few cases down splits the same way, with
          // ResetPasscodeBinding and SetPasscodeBinding.
          return new PatternResetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_lock_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATTERNLOCKSET: {
        if ("layout/activity_pattern_lock_set_0".equals(tag)) {
          return new PatternLockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_lock_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONHELP: {
        if ("layout/activity_permission_help_0".equals(tag)) {
          // activity_permission_help is bound by AlertSwitchRowBinding, while
          // dialog_layout_permissions, id 32, uses AccessibilityPromptBinding.
          return new AlertSwitchRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINCODELOCKRESET: {
        if ("layout/activity_pincode_lock_reset_0".equals(tag)) {
          return new ResetPasscodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pincode_lock_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINCODELOCKSET: {
        if ("layout/activity_pincode_lock_set_0".equals(tag)) {
          return new SetPasscodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pincode_lock_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYHIDDENVIDEO: {
        if ("layout/activity_play_hidden_video_0".equals(tag)) {
          // activity_play_hidden_video uses HiddenVideoBinding, a different class from the
          // VideoGridBinding used for activity_hidden_videos.
          return new HiddenVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_hidden_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYNOTES: {
        if ("layout/activity_privacy_notes_0".equals(tag)) {
          return new PrivacyNotesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new EmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEME: {
        if ("layout/activity_theme_0".equals(tag)) {
          return new ThemeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVAULT: {
        if ("layout/activity_vault_0".equals(tag)) {
          // activity_vault, id 22, is the last activity layout. Ids 23 to 36 that follow are the
          // dialog layouts.
          return new VaultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vault is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPASSWORD: {
        if ("layout/dialog_change_password_0".equals(tag)) {
          return new LockOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINAPPREMOVEADS: {
        if ("layout/dialog_in_app_remove_ads_0".equals(tag)) {
          return new InAppDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_in_app_remove_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTALBUMIMAGES: {
        if ("layout/dialog_layout_album_images_0".equals(tag)) {
          // dialog_layout_album_images uses AlbumDetailBindingImpl, and dialog_layout_b_alert_pic
          // uses AlertListBindingImpl. Neither is the class used for the album file rows or the
          // break-in image rows.
          return new AlbumDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_album_images is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTBALERTPIC: {
        if ("layout/dialog_layout_b_alert_pic_0".equals(tag)) {
          return new AlertListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_b_alert_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTCOLORPICKER: {
        if ("layout/dialog_layout_color_picker_0".equals(tag)) {
          // dialog_layout_color_picker pairs with ColorListBinding, while the row layout
          // row_layout_colors is built with ColorPickerItemBindingImpl.
          return new ColorListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTDELETEFILE: {
        if ("layout/dialog_layout_delete_file_0".equals(tag)) {
          // dialog_layout_delete_file, dialog_layout_exit_app and dialog_wrong_password each use a
          // different dialog binding class. They are not interchangeable, because each is built
          // from its own layout's views.
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_delete_file is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTEXITAPP: {
        if ("layout/dialog_layout_exit_app_0".equals(tag)) {
          return new ExitDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_exit_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTMINUTESPICKER: {
        if ("layout/dialog_layout_minutes_picker_0".equals(tag)) {
          // The minutes picker dialog uses TimeoutBindingImpl. The layout row_layout_minutes has
          // id 52 and is handled by MinutesBindingImpl in createSecondGroupBinding.
          return new TimeoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_minutes_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTNEWAPPINSTALLED: {
        if ("layout/dialog_layout_new_app_installed_0".equals(tag)) {
          return new NewAppDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_new_app_installed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTPERMISSIONS: {
        if ("layout/dialog_layout_permissions_0".equals(tag)) {
          return new AccessibilityPromptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTPREVIEWHIDDENIMAGES: {
        if ("layout/dialog_layout_preview_hidden_images_0".equals(tag)) {
          // dialog_layout_preview_hidden_images uses PreviewBinding, and fragment_preview_images
          // uses HiddenItemBinding. The two preview layouts do not share a binding class.
          return new PreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_preview_hidden_images is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTSAVEALERT: {
        if ("layout/dialog_layout_save_alert_0".equals(tag)) {
          return new SaveDiscardDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_save_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCKFREQUENCY: {
        if ("layout/dialog_lock_frequency_0".equals(tag)) {
          // dialog_lock_frequency uses LockFrequencyBindingImpl, while dialog_change_password uses
          // LockOptionsBindingImpl. Swapping them would bind the wrong view set.
          return new LockFrequencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lock_frequency is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWRONGPASSWORD: {
        if ("layout/dialog_wrong_password_0".equals(tag)) {
          return new WrongPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wrong_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLIST: {
        if ("layout/fragment_app_list_0".equals(tag)) {
          // Fragment layouts occupy ids 37 to 41, right after the dialogs.
          return new AppListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGES: {
        if ("layout/fragment_images_0".equals(tag)) {
          // fragment_images is bound by AddItemsBindingImpl, and fragment_locked_app_list by
          // LockedAppListBinding.
          return new AddItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCKEDAPPLIST: {
        if ("layout/fragment_locked_app_list_0".equals(tag)) {
          return new LockedAppListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locked_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWIMAGES: {
        if ("layout/fragment_preview_images_0".equals(tag)) {
          return new HiddenItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_images is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOS: {
        if ("layout/fragment_videos_0".equals(tag)) {
          return new VideosListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNATIVEAD: {
        if ("layout/layout_native_ad_0".equals(tag)) {
          // The two native ad layouts have separate classes, NativeAdBinding and
          // NativeAdCompactBinding, so each view's tag must name its own layout.
          return new NativeAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_native_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNATIVEADLOCKSCREEN: {
        if ("layout/layout_native_ad_lock_screen_0".equals(tag)) {
          return new NativeAdCompactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_native_ad_lock_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTALBUMFILES: {
        if ("layout/row_layout_album_files_0".equals(tag)) {
          // Row layouts run from id 44 to 55, so they straddle the two group methods. Ids 44 to 50
          // are handled here and 51 to 55 in createSecondGroupBinding.
          return new AlbumItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_album_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTALLAPPLIST: {
        if ("layout/row_layout_all_app_list_0".equals(tag)) {
          // row_layout_all_app_list uses AppItemBindingImpl, while row_layout_locked_app_list, id
          // 51, uses AppListItemBindingImpl.
          return new AppItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_all_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTBALERTIMAGES: {
        if ("layout/row_layout_b_alert_images_0".equals(tag)) {
          // row_layout_b_alert_images uses BreakInImageBindingImpl, while row_layout_break_alert
          // uses PhotoItemBindingImpl.
          return new BreakInImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_b_alert_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTBREAKALERT: {
        if ("layout/row_layout_break_alert_0".equals(tag)) {
          return new PhotoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_break_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTCOLORS: {
        if ("layout/row_layout_colors_0".equals(tag)) {
          return new ColorPickerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTGALLERYALBUM: {
        if ("layout/row_layout_gallery_album_0".equals(tag)) {
          // row_layout_gallery_album uses GalleryAlbumItemBindingImpl, while row_layout_album_files uses
          // AlbumItemBinding. Each is tied to its own layout.
          return new GalleryAlbumItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_gallery_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTGALLERYPIC: {
        if ("layout/row_layout_gallery_pic_0".equals(tag)) {
          // row_layout_gallery_pic, id 50, is the last case this method needs.
          return new GalleryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_gallery_pic is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Every local id from 1 to 50 has a case, and
    // getDataBinder sends only those ids, so that caller does not get here.
    return null;
  }

  /**
   * Handles local ids 51 to 58 with the same check-tag-then-construct shape as
   * createFirstGroupBinding. A case put in the wrong method would never run, because getDataBinder
   * routes by id range, not by trying both.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ROWLAYOUTLOCKEDAPPLIST: {
        if ("layout/row_layout_locked_app_list_0".equals(tag)) {
          // row_layout_locked_app_list, id 51, is the first layout routed here, since (51 - 1) /
          // 50 = 1.
          return new AppListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_locked_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTMINUTES: {
        if ("layout/row_layout_minutes_0".equals(tag)) {
          return new MinutesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_minutes is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTNOTES: {
        if ("layout/row_layout_notes_0".equals(tag)) {
          // row_layout_notes is bound by RippleCardItemBinding.
          return new RippleCardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTTHEMEITEM: {
        if ("layout/row_layout_theme_item_0".equals(tag)) {
          // row_layout_theme_item uses ThemeThumbBinding and row_layout_theme_photo uses
          // ThemeChangeBinding. Both differ from the ThemeListBindingImpl used for activity_theme.
          return new ThemeThumbBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_theme_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOUTTHEMEPHOTO: {
        if ("layout/row_layout_theme_photo_0".equals(tag)) {
          return new ThemeChangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_layout_theme_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWCUSTOMPATTERNVIEWDIALOG: {
        if ("layout/show_custom_pattern_view_dialog_0".equals(tag)) {
          // The custom pattern and pin code dialogs, ids 56 and 57, are bound by
          // PatternUnlockBindingImpl and PinUnlockBindingImpl.
          return new PatternUnlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for show_custom_pattern_view_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWCUSTOMPINCODEVIEWDIALOG: {
        if ("layout/show_custom_pincode_view_dialog_0".equals(tag)) {
          return new PinUnlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for show_custom_pincode_view_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          // toolbar_layout, id 58, is the highest local id and the last case in either method.
          return new ToolbarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
    }
    // This is the same fallback as in the first group. Ids 51 to 58 all have cases, so
    // getDataBinder does not reach this return.
    return null;
  }

  /**
   * Resolves the binding in two steps: translate the resource id into a local id, then dispatch by
   * range. For example, R.layout.row_layout_notes maps to 53, and (53 - 1) / 50 gives 1. The
   * second group then checks for "layout/row_layout_notes_0" and returns a new
   * RippleCardItemBinding. A null result means this mapper's table has no entry for the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id that was never put into layoutIds, SparseIntArray.get returns 0, which fails
    // the test below and leads to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts, so views from layouts outside the table are never
      // inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag fails here with RuntimeException, before any group
        // method runs. A tag that is present but wrong fails later, with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so both go to the first group.
      if(groupIndex == 0) {
        return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Ids 51 to 58 give 1. An id above 100 would give 2 or more, match neither test and fall
      // through to null.
      if(groupIndex == 1) {
        return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Also returned for a group index above 1, not only for an unlisted layout.
    return null;
  }

  /**
   * Overload for a binding built from several root views. A null or empty array returns null at
   * once. For a listed layout it only insists that the first view carries a tag. Every path ends
   * in null, so this overload never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length check runs before views[0] is read, so an empty array yields null instead of an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a listed layout with a tagged first view and an unlisted layout end here with null.
    return null;
  }

  /**
   * Tells the data binding framework which other mappers to use alongside this one: here, only the
   * DataBinderMapperImpl from the baseAdapters library. Each call builds a new list and a new
   * mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }
}
