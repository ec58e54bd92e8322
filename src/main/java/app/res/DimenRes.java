/*
 * Holds named integer constants, grouped by name prefix into fast-scroll, item-touch-helper,
 * notification and compat sets, so that other code can refer to each number by name. The class has
 * only static final fields and no methods, so nothing is computed or changed at run time.
 */
package app.res;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * Changing a number here has no effect on those classes until they are also recompiled.
 */
public final class DimenRes {
	public static final int fastscroll_default_thickness = 2131099785;
	public static final int fastscroll_margin = 2131099786;
	public static final int fastscroll_minimum_range = 2131099787;
	
	/**
	 * Within each group the values are consecutive and rise in the same order as the names, for
	 * example 2131099795 to 2131099797 here.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099795;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131099796;
	public static final int item_touch_helper_swipe_escape_velocity = 2131099797;

	/**
	 * These fifteen values run without gaps from 2131099848 to 2131099862.
	 */
	public static final int notification_action_icon_size = 2131099848;
	public static final int notification_action_text_size = 2131099849;
	public static final int notification_big_circle_margin = 2131099850;
	public static final int notification_content_margin_start = 2131099851;
	public static final int notification_large_icon_height = 2131099852;
	public static final int notification_large_icon_width = 2131099853;
	public static final int notification_main_column_padding_top = 2131099854;
	public static final int notification_media_narrow_margin = 2131099855;
	public static final int notification_right_icon_size = 2131099856;
	public static final int notification_right_side_padding_top = 2131099857;
	public static final int notification_small_icon_background_padding = 2131099858;
	public static final int notification_small_icon_size_as_large = 2131099859;
	public static final int notification_subtext_size = 2131099860;
	public static final int notification_top_pad = 2131099861;
	public static final int notification_top_pad_large_text = 2131099862;

	/**
	 * This group's values, 2131099728 to 2131099734, are lower than those of the groups above it,
	 * so declaration order across groups does not follow numeric order.
	 */
	public static final int compat_button_inset_horizontal_material = 2131099728;
	public static final int compat_button_inset_vertical_material = 2131099729;
	public static final int compat_button_padding_horizontal_material = 2131099730;
	public static final int compat_button_padding_vertical_material = 2131099731;
	public static final int compat_control_corner_material = 2131099732;
	public static final int compat_notification_large_icon_max_height = 2131099733;
	public static final int compat_notification_large_icon_max_width = 2131099734;
	
}
