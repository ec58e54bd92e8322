/*
 * Inflates every layout listed in LAYOUTS through DataBindingUtil under a themed Robolectric
 * context and checks that each one yields a binding of the expected class with every public view
 * and nested binding field filled. Each entry holds a layout resource name and a binding class
 * simple name, separated by a colon. An empty class name skips the type check but still runs the
 * null and view checks. The layout id is looked up by reflection on R.layout, and assertViews
 * walks included bindings recursively. A second test pins the resource ids behind three specific
 * generated fields.
 */
package com.lorrilio.myapplock.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Robolectric supplies the Application and resource tables that LayoutInflater needs, so these
 * tests run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /** Every layout of AppDataBinderMapper with the binding type the code declares for it. */
    private static final String[] LAYOUTS = {
            "activity_app_list:AppListActivityBinding", "activity_break_in_alert:BreakInAlertBinding",
            "activity_change_app_icon:AppIconOptionsBindingBase", "activity_dashboard:HomeBindingBase",
            "activity_edit_note:NoteEditBindingBase", "activity_gallery_images:AlbumAltBaseBinding",
            "activity_gallery_videos:AlbumAltBaseBinding", "activity_hidden_images:PhotoGridBaseBinding",
            "activity_hidden_videos:VideoGridBaseBinding", "activity_home:PatternPinBinding",
            "activity_lock_screen:LockScreenBinding", "activity_pattern_lock_reset:PatternResetBinding",
            "activity_pattern_lock_set:PatternLockBinding", "activity_permission_help:SwitchRowBinding",
            "activity_pincode_lock_reset:PasscodeBaseBinding", "activity_pincode_lock_set:PasscodeBaseBinding",
            "activity_play_hidden_video:HiddenVideoBaseBinding", "activity_privacy_notes:PrivacyNotesBinding",
            "activity_setting:SettingsBinding", "activity_splash:", "activity_theme:ThemeListBinding",
            "activity_vault:VaultBinding", "dialog_change_password:LockOptionsBinding",
            "dialog_in_app_remove_ads:InAppDialogBinding", "dialog_layout_album_images:AlbumDetailBinding",
            "dialog_layout_b_alert_pic:AlertListBinding", "dialog_layout_color_picker:RecyclerBinding",
            "dialog_layout_delete_file:NativeAdCardBinding", "dialog_layout_exit_app:ExitDialogBinding",
            "dialog_layout_minutes_picker:TimeoutBindingBase", "dialog_layout_new_app_installed:NewAppDialogBindingBase",
            "dialog_layout_permissions:AccessibilityPromptBaseBinding",
            "dialog_layout_preview_hidden_images:PreviewBaseBinding", "dialog_layout_save_alert:SaveDiscardDialogBaseBinding",
            "dialog_lock_frequency:LockFrequencyBinding", "dialog_wrong_password:", "fragment_app_list:AppListFragmentBinding",
            "fragment_images:AddItemsBinding", "fragment_locked_app_list:ItemListBinding",
            "fragment_preview_images:ImageActionsBinding", "fragment_videos:VideosListBaseBinding",
            "layout_native_ad:", "layout_native_ad_lock_screen:", "row_layout_album_files:AlbumItemBinding",
            "row_layout_all_app_list:AppListItemBinding", "row_layout_b_alert_images:BreakInImageBinding",
            "row_layout_break_alert:PhotoItemBinding", "row_layout_colors:ColorPickerItemBinding",
            "row_layout_gallery_album:GalleryAlbumItemBinding", "row_layout_gallery_pic:GalleryItemBinding",
            "row_layout_locked_app_list:AppListItemBinding", "row_layout_minutes:", "row_layout_notes:RippleCardBinding",
            "row_layout_theme_item:ThemeItemBinding", "row_layout_theme_photo:ThemeOptionBinding",
            "show_custom_pattern_view_dialog:", "show_custom_pincode_view_dialog:", "toolbar_layout:ToolbarBindingBase"};

    @Test
    public void everyLayoutBindsToItsDeclaredTypeWithAllItsViews() throws Exception {
        // Attribute references in the layouts then resolve against the app's own theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // One parent serves every layout: with attachToParent false, LayoutInflater only uses it
        // to build the root's LayoutParams, so no views pile up in it.
        FrameLayout parent = new FrameLayout(context);
        for (String entry : LAYOUTS) {
            // The second split uses limit -1 so that a trailing empty type survives:
            // "activity_splash:" gives ["activity_splash", ""], whereas without the limit the
            // empty string is dropped and [1] would throw ArrayIndexOutOfBoundsException.
            String layout = entry.split(":")[0], type = entry.split(":", -1)[1];
            // getInt(null) reads the static id field, and a name with no R.layout field throws
            // NoSuchFieldException, which fails the whole test.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.class.getField(layout).getInt(null), parent, false);
            // A null binding means the mapper chain had no binding for that layout id, and the
            // layout name becomes the failure message.
            assertNotNull(layout, binding);
            // isInstance rather than class equality lets a generated subclass of the declared base
            // type pass, and the message names the actual class so a mismatch is easy to read.
            if (!type.isEmpty())
                assertTrue(layout + " is " + binding.getClass().getSimpleName(),
                        Class.forName("com.lorrilio.myapplock.databinding." + type).isInstance(binding));
            assertViews(layout, binding);
        }
    }

    /**
     * Fixes three fields to their resource ids, because a field bound to the wrong but non-null
     * view would still pass assertViews.
     */
    @Test
    public void thePromptsCardAndTheThemeTilesImagesAreTheViewsOfTheirIds() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A null parent is enough here since only ids are checked, so the root just gets no
        // LayoutParams from a parent.
        AccessibilityPromptBaseBinding prompt = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_layout_permissions, null, false);
        assertEquals(R.id.card_view, prompt.cardView.getId());
        ThemeItemBinding tile = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.row_layout_theme_item, new FrameLayout(context), false);
        assertEquals(R.id.iv_theme_thumb, tile.imageThumb.getId());
        assertEquals(R.id.iv_theme_status, tile.imageStatus.getId());
    }

    /** Each bound view is present, and each included layout's binding with its own views. */
    private static void assertViews(String layout, ViewDataBinding binding) throws IllegalAccessException {
        // getFields returns only public fields, inherited ones included, so private or protected
        // members of a binding go unchecked.
        for (Field field : binding.getClass().getFields()) {
            // The check goes by the declared field type, so any View subclass counts, while
            // binding-typed fields are null-checked and then walked with a dotted path such as
            // layout.field.subfield in the messages.
            if (View.class.isAssignableFrom(field.getType()))
                assertNotNull(layout + "." + field.getName(), field.get(binding));
            else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                ViewDataBinding included = (ViewDataBinding) field.get(binding);
                assertNotNull(layout + "." + field.getName(), included);
                assertViews(layout + "." + field.getName(), included);
            }
        }
    }
}
