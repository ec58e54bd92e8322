/*
 * Stores the app's settings and lists in Android SharedPreferences, mostly in the private file
 * MyPreferences, with a few lists kept in the separate files temp_pref, screen_receiver_pref and
 * my_pref. Scalar settings are read and written directly, and each getter supplies its own
 * default. Lists (notes, break alerts, hidden photo and video albums, locked apps, the app list)
 * are stored as Gson JSON strings. Each list mutator loads the stored list, changes it in memory
 * and writes the whole JSON back with apply(), which commits asynchronously. Readers turn a null
 * parse result into an empty list.
 */
package com.lorrilio.myapplock.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.model.AppInfo;
import com.lorrilio.myapplock.model.FileItem;
import com.lorrilio.myapplock.model.MediaFolder;
import com.lorrilio.myapplock.model.Note;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Mixes static accessors with instance methods; the instance methods need an AppPreferences object
 * but keep no state of their own, since the class has no fields.
 */
public class AppPreferences {

	/**
	 * The static accessors and the lock-type, locked-app, password and pattern readers all open
	 * this same file, so their keys share one namespace.
	 */
	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
	}

	/**
	 * Each call returns a new Editor, so every setter builds and applies its own edit.
	 */
	private static Editor getEditor(Context context) {
		return getPreferences(context).edit();
	}

	/**
	 * Upserts by id. The first stored note whose id matches ignoring case is replaced in place and
	 * keeps its position; otherwise the note is appended. index counts loop steps so that set()
	 * hits the matching slot. Example: stored ids [a1, B2] and a note with id b2 replace the
	 * second entry, leaving two notes.
	 */
	public static void saveNote(Context context, Note note) {
		ArrayList<Note> notes = getPNotes(context);
		int index = 0;
		boolean found = false;
		for (Note n : notes) {
			if (n.getId().equalsIgnoreCase(note.getId())) {
				notes.set(index, note);
				found = true;
				break;
			}
			index++;
		}
		if (!found)
			notes.add(note);

		Gson gson = new Gson();
		String json = gson.toJson(notes);
		getEditor(context).putString("PNotes", json).apply();
	}

	/**
	 * Removes only the first id match, ignoring case. Breaking right after remove() means the
	 * for-each iterator is never advanced over the changed list. With no match, the unchanged list
	 * is written back.
	 */
	public static void deleteNote(Context context, Note note) {
		ArrayList<Note> notes = getPNotes(context);
		int index = 0;
		for (Note n : notes) {
			if (n.getId().equalsIgnoreCase(note.getId())) {
				notes.remove(index);
				break;
			}
			index++;
		}

		Gson gson = new Gson();
		String json = gson.toJson(notes);
		getEditor(context).putString("PNotes", json).apply();
	}

	/**
	 * With no stored value, the null default goes to Gson, which returns null for null input. The
	 * fallback then gives callers a non-null, mutable list.
	 */
	public static ArrayList<Note> getPNotes(Context context) {
		String json = getPreferences(context).getString("PNotes", null);
		Type token = new PNotesTypeToken().getType();
		Gson gson = new Gson();
		ArrayList<Note> notes = gson.fromJson(json,
				token);
		if (notes == null) notes = new ArrayList<>();
		return notes;
	}

	/**
	 * Appends without looking for an entry with the same path, so the same file can be listed more
	 * than once.
	 */
	public static void addBreakAlert(Context context, FileItem file) {
		ArrayList<FileItem> files = getBreakAlerts(context);
		files.add(file);
		Editor editor = getEditor(context);
		Gson gson = new Gson();
		editor.putString("BreakAlertList", gson.toJson(files)).apply();
	}

	/**
	 * Matches on file path ignoring case and removes only the first hit. When nothing was stored,
	 * the else branch just writes an empty list.
	 */
	public static void removeBreakAlert(Context context, FileItem file) {
		ArrayList<FileItem> files = getBreakAlerts(context);
		if (files.size() > 0) {
			int index = 0;
			for (FileItem f : files) {
				if (f.getPath().equalsIgnoreCase(file.getPath())) {
					files.remove(index);
					break;
				}
				index++;
			}
		} else {
			files = new ArrayList<>();
		}
		Editor editor = getEditor(context);
		Gson gson = new Gson();
		editor.putString("BreakAlertList", gson.toJson(files)).apply();
	}

	/**
	 * A null parse result becomes an empty list.
	 */
	public static ArrayList<FileItem> getBreakAlerts(Context context) {
		String json = getPreferences(context).getString("BreakAlertList", "");
		Type token = new BreakAlertsTypeToken().getType();
		Gson gson = new Gson();
		ArrayList<FileItem> files = gson.fromJson(json,
				token);
		if (files == null) {
			files = new ArrayList<>();
		}
		return files;
	}

	/**
	 * Merges an album into the stored photo albums by title, ignoring case. hiddenList starts as a
	 * copy of the parsed list in the same order, so the loop index points at the same album in
	 * both lists. The matched album h is the very object held in hiddenList, and its items are
	 * extended in place without removing duplicates. Example: stored [Trip(2 items)] merged with
	 * trip(3 items) gives [Trip(5 items)]; merging Home(3) instead gives [Trip(2), Home(3)]. When
	 * nothing was stored, the result is just the incoming album.
	 */
	public static void mergeHiddenAlbum(Context context, MediaFolder hiddenAlbum) {
		String json = getPreferences(context).getString("HiddenAlbums", "");
		Type token = new HiddenAlbumAddTypeToken().getType();
		Gson gson = new Gson();
		ArrayList<MediaFolder> hiddenAlbums = gson.fromJson(json,
				token);
		ArrayList<MediaFolder> hiddenList = new ArrayList<>();
		if (hiddenAlbums != null)
			hiddenList.addAll(hiddenAlbums);
		if (hiddenAlbums != null && hiddenAlbums.size() > 0) {
			int index = 0;
			boolean found = false;
			for (MediaFolder h : hiddenAlbums) {
				if (h.getTitle().equalsIgnoreCase(hiddenAlbum.getTitle())) {
					h.getItems().addAll(hiddenAlbum.getItems());
					hiddenList.set(index, h);
					found = true;
					break;
				}
				index++;
			}
			if (!found)
				hiddenList.add(hiddenAlbum);
		} else {
			hiddenList = new ArrayList<>();
			hiddenList.add(hiddenAlbum);
		}
		Log.i("ListFiles>>>", String.valueOf(hiddenList.size()));
		Editor editor = getEditor(context);
		editor.putString("HiddenAlbums", gson.toJson(hiddenList)).apply();
	}

	public static ArrayList<MediaFolder> getHiddenAlbums(Context context) {
		String json = getPreferences(context).getString("HiddenAlbums", "");
		Type token = new HiddenAlbumsTypeToken().getType();
		Gson gson = new Gson();
		ArrayList<MediaFolder> hiddenAlbums = gson.fromJson(json,
				token);
		if (hiddenAlbums == null) {
			hiddenAlbums = new ArrayList<>();
		}
		return hiddenAlbums;
	}

	/**
	 * Replaces the items of the album whose title matches (ignoring case) with the incoming items,
	 * or drops that album when the incoming list is empty. Removal happens on hiddenList, not on
	 * the list being iterated, and the loop breaks right after. An unknown title writes the stored
	 * list back unchanged; with nothing stored, an empty list is written.
	 */
	public static void updateHiddenAlbum(Context context, MediaFolder hiddenAlbum) {
		String json = getPreferences(context).getString("HiddenAlbums", "");
		Type token = new HiddenAlbumRemoveTypeToken().getType();
		Gson gson = new Gson();
		ArrayList<MediaFolder> hiddenAlbums = gson.fromJson(json,
				token);
		ArrayList<MediaFolder> hiddenList = new ArrayList<>();
		if (hiddenAlbums != null)
			hiddenList.addAll(hiddenAlbums);
		if (hiddenAlbums != null && hiddenAlbums.size() > 0) {
			int index = 0;
			for (MediaFolder h : hiddenAlbums) {
				if (h.getTitle().equalsIgnoreCase(hiddenAlbum.getTitle())) {
					if (hiddenAlbum.getItems().size() > 0) {
						h.setItems(hiddenAlbum.getItems());
						hiddenList.set(index, h);
					} else {
						hiddenList.remove(h);
					}
					break;
				}
				index++;
			}
		} else {
			hiddenList = new ArrayList<>();
		}
		Editor editor = getEditor(context);
		editor.putString("HiddenAlbums", gson.toJson(hiddenList)).apply();
	}

	/**
	 * Defaults to 3 when no count was saved.
	 */
	public static int getBAlertCount(Context context) {
		return getPreferences(context).getInt("BAlertCount", 3);
	}

	public static void saveBreakAlertCount(Context context, int count) {
		Editor editor = getEditor(context);
		editor.putInt("BAlertCount", count).apply();
	}

	public static void saveAlarmTime(Context context, long time) {
		Editor editor = getEditor(context);
		editor.putLong("AlarmTime", time).apply();
	}

	/**
	 * With no saved value the current clock time is returned, so an unset alarm reads as now.
	 */
	public static long getAlarmTime(Context context) {
		return getPreferences(context).getLong("AlarmTime",
				System.currentTimeMillis());
	}

	/**
	 * Same merge-by-title logic as mergeHiddenAlbum, applied to the HiddenVideoAlbums key; photo
	 * and video albums are stored independently.
	 */
	public static void mergeHiddenVideoAlbum(Context context,
			MediaFolder hiddenAlbum) {
		String json = getPreferences(context).getString("HiddenVideoAlbums", "");
		Type token = new HiddenVideoAlbumAddTypeToken().getType();
		Gson gson = new Gson();
		ArrayList<MediaFolder> hiddenAlbums = gson.fromJson(json,
				token);
		ArrayList<MediaFolder> hiddenList = new ArrayList<>();
		if (hiddenAlbums != null)
			hiddenList.addAll(hiddenAlbums);
		if (hiddenAlbums != null && hiddenAlbums.size() > 0) {
			int index = 0;
			boolean found = false;
			for (MediaFolder h : hiddenAlbums) {
				if (h.getTitle().equalsIgnoreCase(hiddenAlbum.getTitle())) {
					h.getItems().addAll(hiddenAlbum.getItems());
					hiddenList.set(index, h);
					found = true;
					break;
				}
				index++;
			}
			if (!found)
				hiddenList.add(hiddenAlbum);
		} else {
			hiddenList = new ArrayList<>();
			hiddenList.add(hiddenAlbum);
		}
		Editor editor = getEditor(context);
		editor.putString("HiddenVideoAlbums", gson.toJson(hiddenList)).apply();
	}

	/**
	 * Video counterpart of getHiddenAlbums, with the same empty-list fallback.
	 */
	public static ArrayList<MediaFolder> getHiddenVideoAlbums(Context context) {
		String json = getPreferences(context).getString("HiddenVideoAlbums", "");
		Type token = new HiddenVideoAlbumsTypeToken().getType();
		Gson gson = new Gson();
		ArrayList<MediaFolder> hiddenAlbums = gson.fromJson(json,
				token);
		if (hiddenAlbums == null) {
			hiddenAlbums = new ArrayList<>();
		}
		return hiddenAlbums;
	}

	/**
	 * Video counterpart of updateHiddenAlbum: replaces the album's items, or removes the album
	 * when the incoming list is empty.
	 */
	public static void updateHiddenVideoAlbum(Context context,
			MediaFolder hiddenAlbum) {
		String json = getPreferences(context).getString("HiddenVideoAlbums", "");
		Type token = new HiddenVideoAlbumRemoveTypeToken().getType();
		Gson gson = new Gson();
		ArrayList<MediaFolder> hiddenAlbums = gson.fromJson(json,
				token);
		ArrayList<MediaFolder> hiddenList = new ArrayList<>();
		if (hiddenAlbums != null)
			hiddenList.addAll(hiddenAlbums);
		if (hiddenAlbums != null && hiddenAlbums.size() > 0) {
			int index = 0;
			for (MediaFolder h : hiddenAlbums) {
				if (h.getTitle().equalsIgnoreCase(hiddenAlbum.getTitle())) {
					if (hiddenAlbum.getItems().size() > 0) {
						h.setItems(hiddenAlbum.getItems());
						hiddenList.set(index, h);
					} else {
						hiddenList.remove(h);
					}
					break;
				}
				index++;
			}
		} else {
			hiddenList = new ArrayList<>();
		}
		Editor editor = getEditor(context);
		editor.putString("HiddenVideoAlbums", gson.toJson(hiddenList)).apply();
	}

	public static boolean isFingerPrintMode(Context context) {
		return getPreferences(context).getBoolean("FingerPrintMode", false);
	}

	public static void setFingerPrintMode(Context context, boolean isFingerPrint) {
		Editor editor = getEditor(context);
		editor.putBoolean("FingerPrintMode", isFingerPrint).apply();
	}

	public static boolean isRemoveAds(Context context) {
		return getPreferences(context).getBoolean("RemoveAds", false);
	}

	/**
	 * Returns 0 when no time was saved; the primitive long is boxed into Long.
	 */
	public static Long getAdsShowedTime(Context context) {
		return getPreferences(context).getLong("AdsShowedTime", 0);
	}

	/**
	 * The Long is unboxed for putLong, so a null time throws NullPointerException.
	 */
	public static void saveAdsShowedTime(Context context, Long time) {
		Editor editor = getEditor(context);
		editor.putLong("AdsShowedTime", time).apply();
	}

	public static void setIsVibrate(Context context, boolean vibrate) {
		Editor editor = getEditor(context);
		editor.putBoolean("IsVibrate", vibrate).apply();
	}

	public static boolean isVibrate(Context context) {
		return getPreferences(context).getBoolean("IsVibrate", false);
	}

	public static void setIsSound(Context context, boolean sound) {
		Editor editor = getEditor(context);
		editor.putBoolean("IsSound", sound).apply();
	}

	/**
	 * Sound is on by default, while vibration is off by default.
	 */
	public static boolean isSound(Context context) {
		return getPreferences(context).getBoolean("IsSound", true);
	}

	public static void setIsThemeBackground(Context context,
			boolean isThemeBackground) {
		Editor editor = getEditor(context);
		editor.putBoolean("IsThemeBackground", isThemeBackground).apply();
	}

	/**
	 * Defaults to true, so getThemeDrawable uses the resource background until photo mode is
	 * stored.
	 */
	public static boolean isThemeBackground(Context context) {
		return getPreferences(context).getBoolean("IsThemeBackground", true);
	}

	public static void setLockForever(Context context, boolean forever) {
		Editor editor = getEditor(context);
		editor.putBoolean("LockForever", forever).apply();
	}

	public static boolean isLockForever(Context context) {
		return getPreferences(context).getBoolean("LockForever", false);
	}

	public static boolean isAppLock(Context context) {
		return getPreferences(context).getBoolean("AppLock", false);
	}

	public static void setAppLock(Context context, boolean isAppLock) {
		Editor editor = getEditor(context);
		editor.putBoolean("AppLock", isAppLock).apply();
	}

	public static void saveAppLockStopTime(Context context, int min) {
		Editor editor = getEditor(context);
		editor.putInt("AppLockStopTime", min).apply();
	}

	/**
	 * The default 60 * 60 * 1000 equals 3,600,000, the number of milliseconds in one hour.
	 */
	public static int getAppLockStopTime(Context context) {
		return getPreferences(context).getInt("AppLockStopTime", 60 * 60 * 1000);
	}

	public static void setFPOption(Context context, boolean fpOption) {
		Editor editor = getEditor(context);
		editor.putBoolean("FPOption", fpOption).apply();
	}

	public static boolean isFPOption(Context context) {
		return getPreferences(context).getBoolean("FPOption", false);
	}

	public static boolean isBAlert(Context context) {
		return getPreferences(context).getBoolean("BAlert", false);
	}

	public static void setBAlert(Context context, boolean breakAlert) {
		Editor editor = getEditor(context);
		editor.putBoolean("BAlert", breakAlert).apply();
	}

	/**
	 * Reads true until false is stored through setFirstTimeLock.
	 */
	public static boolean isFirstTimeLock(Context context) {
		return getPreferences(context).getBoolean("FirstTimeLock", true);
	}

	public static void setFirstTimeLock(Context context, boolean isFirstTimeLock) {
		Editor editor = getEditor(context);
		editor.putBoolean("FirstTimeLock", isFirstTimeLock).apply();
	}

	/**
	 * Defaults to true when never set.
	 */
	public static boolean isLockFrequency(Context context) {
		return getPreferences(context).getBoolean("LockFrequency", true);
	}

	public static void setLockFrequency(Context context, boolean isFrequency) {
		Editor editor = getEditor(context);
		editor.putBoolean("LockFrequency", isFrequency).apply();
	}

	public static void saveFakeIcon(Context context, int iconId) {
		Editor editor = getEditor(context);
		editor.putInt("FakeIcon", iconId).apply();
	}

	/**
	 * Defaults to R.id.ic_app_icon when no icon was saved.
	 */
	public static int getFakeIcon(Context context) {
		return getPreferences(context).getInt("FakeIcon", R.id.ic_app_icon);
	}

	/**
	 * The IsThemeBackground flag picks the source: a drawable resource from getThemeBackground, or
	 * a drawable decoded from the file at the saved photo path. In photo mode the result can be
	 * null when the file cannot be decoded.
	 */
	public static Drawable getThemeDrawable(Context context) {
		Drawable drawable;
		if (isThemeBackground(context))
			drawable = context.getResources().getDrawable(
					getThemeBackground(context));
		else
			drawable = BitmapDrawable.createFromPath(getThemePhoto(context));
		return drawable;
	}

	public static void saveThemeBackground(Context context, int resourceId) {
		Editor editor = getEditor(context);
		editor.putInt("ThemeBackground", resourceId).apply();
	}

	/**
	 * Defaults to R.drawable.ab_gradient_1.
	 */
	public static int getThemeBackground(Context context) {
		return getPreferences(context).getInt("ThemeBackground",
				R.drawable.ab_gradient_1);
	}

	public static void setThemePhoto(Context context, String photoPath) {
		Editor editor = getEditor(context);
		editor.putString("ThemePhoto", photoPath).apply();
	}

	public static String getThemePhoto(Context context) {
		return getPreferences(context).getString("ThemePhoto", null);
	}

	/**
	 * The list is turned into a HashSet for putStringSet, so duplicates and order are lost. The
	 * set lives in the separate temp_pref file.
	 */
	public void saveTempApps(Context context, List<String> tempApps) {
		SharedPreferences.Editor prefEditor = context.getSharedPreferences(
				"temp_pref", Context.MODE_PRIVATE).edit();
		Set<String> tempAppSet = new HashSet<>(tempApps);
		prefEditor.putStringSet("tempApps", tempAppSet);
		prefEditor.apply();
	}

	/**
	 * Same set conversion as saveTempApps, stored under lockFreq in screen_receiver_pref.
	 */
	public void saveLockFreq(Context context, List<String> freq) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				"screen_receiver_pref", Context.MODE_PRIVATE).edit();
		Set<String> freqSet = new HashSet<>(freq);
		editor.putStringSet("lockFreq", freqSet);
		editor.apply();
	}

	/**
	 * clear() wipes every key in my_pref before all_app is put back, so afterwards the file holds
	 * only the app list.
	 */
	private void saveAppList(Context context, ArrayList<AppInfo> appInfoList) {
		SharedPreferences.Editor prefsEditor = context.getSharedPreferences(
				"my_pref", Context.MODE_PRIVATE).edit();
		String json = new Gson().toJson(appInfoList);
		prefsEditor.clear().apply();
		prefsEditor.putString("all_app", json);
		prefsEditor.apply();
	}

	/**
	 * Checks for the empty default before parsing, so a missing key gives an empty list. A stored
	 * JSON null still parses to null, which addApp and removeApp both check for.
	 */
	public ArrayList<AppInfo> getAppList(Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences("my_pref",
				Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String json = sharedPrefs.getString("all_app", "");
		ArrayList<AppInfo> appInfoList;
		if (json.isEmpty()) {
			appInfoList = new ArrayList<>();
		} else {
			appInfoList = gson.fromJson(json, new AppListTypeToken(this)
					.getType());
		}

		return appInfoList;
	}

	/**
	 * Appends without a duplicate check, then rewrites the whole list.
	 */
	public void addApp(Context context, AppInfo addedAppInfo) {
		ArrayList<AppInfo> appInfoList = getAppList(context);
		if (appInfoList == null)
			appInfoList = new ArrayList<>();
		appInfoList.add(addedAppInfo);
		saveAppList(context, appInfoList);
	}

	/**
	 * Matches by getAppId with equals, which is case-sensitive, unlike the note and album lookups.
	 * Breaking right after remove() keeps the for-each iterator from advancing over the changed
	 * list. Nothing is written when no app matches.
	 */
	public void removeApp(Context context, AppInfo removedAppInfo) {
		ArrayList<AppInfo> appInfoList = getAppList(context);

		if (appInfoList != null) {
			for (AppInfo appInfo : appInfoList) {
				if (appInfo.getAppId().equals(removedAppInfo.getAppId())) {
					appInfoList.remove(appInfo);
					saveAppList(context, appInfoList);
					break;
				}
			}
		}
	}

	public void setPreviousApp(Context context, String p_id) {
		Editor editor = getEditor(context);
		editor.putString("PreviousApp", p_id).apply();

	}

	/**
	 * Duplicates are not filtered, so the same id can be stored twice.
	 */
	public void addLockedApp(Context context, String p_id) {
		List<String> locked_app = getLockedApps(context);
		if (locked_app == null)
			locked_app = new ArrayList<>();
		locked_app.add(p_id);
		saveLockedApps(context, locked_app);
	}

	/**
	 * List.remove(Object) drops only the first equal id, so a duplicated id needs one call per
	 * copy.
	 */
	public void removeLockedApp(Context context, String p_id) {
		ArrayList<String> locked_app = getLockedApps(context);
		if (locked_app != null) {
			locked_app.remove(p_id);
			saveLockedApps(context, locked_app);
		}
	}

	/**
	 * Returns an empty string when no lock type was saved.
	 */
	public String getLockType(Context context) {
		SharedPreferences prefsUP = context.getSharedPreferences(
				"MyPreferences", Context.MODE_PRIVATE);

		if (prefsUP.contains("lock_type")) {
			return prefsUP.getString("lock_type", "");
		}
		return "";
	}

	/**
	 * Parses the stored JSON string array and copies it into a new ArrayList. The copy is needed
	 * because Arrays.asList returns a fixed-size view, whose add and remove would throw
	 * UnsupportedOperationException in addLockedApp and removeLockedApp.
	 */
	public ArrayList<String> getLockedApps(Context context) {
		SharedPreferences prefsUP = context.getSharedPreferences(
				"MyPreferences", Context.MODE_PRIVATE);

		if (prefsUP.contains("locked_app")) {
			String json = prefsUP.getString("locked_app", null);

			Gson gson = new Gson();
			String[] newArray = gson.fromJson(json,
					String[].class);
			List<String> newList = Arrays.asList(newArray);
			return new ArrayList<>(newList);
		}
		return new ArrayList<>();
	}

	/**
	 * Writes a JSON array of strings, the form getLockedApps reads back as String[].
	 */
	private void saveLockedApps(Context context, List<String> apps) {
		SharedPreferences.Editor prefsEditor = context.getSharedPreferences(
				"MyPreferences", Context.MODE_PRIVATE).edit();
		Gson gson = new Gson();
		String json = gson.toJson(apps);
		prefsEditor.putString("locked_app", json);
		prefsEditor.apply();
	}

	/**
	 * Returns an empty string when no password was saved.
	 */
	public String getPassword(Context context) {
		SharedPreferences prefsUP = context.getSharedPreferences(
				"MyPreferences", Context.MODE_PRIVATE);

		if (prefsUP.contains("password")) {
			return prefsUP.getString("password", "");
		}
		return "";
	}

	/**
	 * Returns an empty string when no pattern was saved.
	 */
	public String getPattern(Context context) {
		SharedPreferences prefsUP = context.getSharedPreferences(
				"MyPreferences", Context.MODE_PRIVATE);

		if (prefsUP.contains("pattern")) {
			return prefsUP.getString("pattern", "");
		}
		return "";
	}
}
