/*
 * Gson type token for ArrayList<MediaFolder>, used when mergeHiddenAlbum parses stored albums.
 */
package com.lorrilio.myapplock.utils;

import com.lorrilio.myapplock.model.MediaFolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class HiddenAlbumAddTypeToken extends
		TypeToken<ArrayList<MediaFolder>> {
}
