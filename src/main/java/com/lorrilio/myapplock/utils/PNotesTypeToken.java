/*
 * Gson type token for ArrayList<Note>, used when getPNotes parses notes.
 */
package com.lorrilio.myapplock.utils;

import com.lorrilio.myapplock.model.Note;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PNotesTypeToken extends TypeToken<ArrayList<Note>> {
}
