/*
 * Gson type token for List<AppInfo>, used by getAppList; owner is only stored.
 */
package com.lorrilio.myapplock.utils;

import com.lorrilio.myapplock.model.AppInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AppListTypeToken extends TypeToken<List<AppInfo>> {

	final AppPreferences owner;

	AppListTypeToken(final AppPreferences owner) {

		super();

		this.owner = owner;
	}
}
