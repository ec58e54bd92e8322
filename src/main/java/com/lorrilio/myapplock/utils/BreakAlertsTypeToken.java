/*
 * Gson type token for ArrayList<FileItem>, used when getBreakAlerts parses stored alerts.
 */
package com.lorrilio.myapplock.utils;

import com.lorrilio.myapplock.model.FileItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class BreakAlertsTypeToken extends TypeToken<ArrayList<FileItem>> {
}
