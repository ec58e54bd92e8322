/*
 * Gson type token for ArrayList<MediaFolder>, used when getHiddenVideoAlbums parses video albums.
 */
package com.lorrilio.myapplock.utils;

import com.lorrilio.myapplock.model.MediaFolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class HiddenVideoAlbumsTypeToken extends
		TypeToken<ArrayList<MediaFolder>> {
}
