/*
 * Shares one static preset list and one preferences handle among all methods. load must run first:
 * it sets the preferences, clears the list and refills it from saved JSON. createPreset,
 * deletePreset and importPresets then change the list, and each change is followed by savePresets
 * writing the whole list back. exportPresets reads the same list without saving.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.project.lol.webview.helpers.LyricsStyle;
import com.project.lol.webview.helpers.LyricsTheme;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

public abstract class LyricsPresetStore {
    /**
     * Null until load runs; while null, savePresets returns without writing, so changes stay in
     * memory only.
     */
    public static SharedPreferences preferences;
    public static final CustomPresetList presets = new CustomPresetList();

    /**
     * Derives the id from the name: the name is lowercased with Locale.US, every character that is
     * not a letter or digit becomes an underscore, underscores are trimmed from both ends, and
     * custom_ is prefixed. For example, "My Theme!" becomes my_theme_, which is trimmed to
     * my_theme, giving custom_my_theme; a name made only of symbols gives custom_preset.
     */
    public static LyricsPreset createPreset(String s, LyricsStyle style) {
        style.getClass();
        Locale locale = Locale.US;
        locale.getClass();
        String s1 = s.toLowerCase(locale);
        s1.getClass();
        ArrayList list = new ArrayList<>(s1.length());
        for (int i = 0; i < s1.length(); i++) {
            char charAt = s1.charAt(i);
            if (!Character.isLetterOrDigit(charAt)) {
                charAt = '_';
            }
            list.add(Character.valueOf(charAt));
        }
        // A limit of -1 joins every character without truncation, so the "..." marker is never
        // added.
        String presetBaseId = StringsKt.trim(CollectionsKt.joinToString(list, "", "", "", -1, "...", null), new char[]{'_'});
        String id =
                "custom_".concat(StringsKt.isBlank(presetBaseId) ? "preset" : presetBaseId);
        // Taken ids are the built-in style option keys plus every stored preset's id; a new id
        // must avoid both.
        Iterable presetStyleKeys = LyricsTheme.INSTANCE.getSTYLE_OPTIONS();
        LinkedHashSet set = new LinkedHashSet<>();
        for (Pair pair : (Iterable<Pair>) presetStyleKeys) {
            set.add((String) pair.getFirst());
        }
        ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
        ListIterator iterator = presets.listIterator();
        while (true) {
            CustomPresetListIterator presetIterator = (CustomPresetListIterator) iterator;
            if (!presetIterator.hasNext()) {
                break;
            }
            list2.add(((LyricsPreset) presetIterator.next())
                    .id);
        }
        Set set2 = SetsKt.plus(set, list2);
        // On a clash, numeric suffixes are tried from 2 upward: if custom_my_theme and
        // custom_my_theme_2 both exist, the first free id, custom_my_theme_3, is used.
        if (set2.contains(id)) {
            int i;
            for (i = 2; set2.contains(new StringBuilder(id).append("_").append(i).toString()); i++) {}
            id =
                    new StringBuilder(id).append("_").append(i).toString();
        }
        // The displayed name is the trimmed input, or Preset when that is blank; unlike the id, it
        // keeps its case and symbols.
        String s2 = StringsKt.trim((CharSequence) s).toString();
        if (StringsKt.isBlank(s2)) {
            s2 = "Preset";
        }
        String name = s2;
        // The style is stored only after passing through LyricsTheme.sanitize.
        LyricsStyle sanitize = LyricsTheme.INSTANCE.sanitize(style);
        LyricsPreset preset = new LyricsPreset(id, name, sanitize);
        presets.add(preset);
        // Saving after the add means the stored JSON already includes the new preset.
        savePresets();
        return preset;
    }

    /**
     * Writes the whole list as JSON under CustomLyricsPresets and commits with apply, which does
     * not wait for the disk write; a null editor or edited result also skips the write.
     */
    public static void savePresets() {
        SharedPreferences preferences = LyricsPresetStore.preferences;
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        if (edit == null) {
            return;
        }
        Json byteReader = PresetCodec.byteReader;
        CustomPresetList source = presets;
        source.getClass();
        SharedPreferences.Editor edited = edit.putString("CustomLyricsPresets", PresetCodec.encode(SnapshotLists.readable(source).items));
        if (edited != null) {
            edited.apply();
        }
    }

    /**
     * Called once at start: keeps the preferences the list is saved in and loads the saved list.
     * A saved list that cannot be read leaves the list empty.
     */
    public static void load(SharedPreferences prefs) {
        preferences = prefs;
        // Clearing first means a repeated load replaces the list instead of appending to it.
        presets.clear();
        String saved = prefs.getString("CustomLyricsPresets", null);
        if (saved == null) {
            return;
        }
        try {
            presets.addAll(PresetCodec.decode(saved));
        } catch (IllegalArgumentException e) {
            Log.w("LyricsPresetStore", "saved lyrics presets unreadable", e);
        }
    }

    /** Removes the preset with this id and saves the list; false when there is none. */
    public static boolean deletePreset(String id) {
        for (int i = 0; i < presets.size(); i++) {
            if (((LyricsPreset) presets.get(i)).id.equals(id)) {
                // Only the first preset with a matching id is removed, because the method returns
                // right after saving.
                presets.remove(i);
                savePresets();
                return true;
            }
        }
        return false;
    }

    /** The preset list as the JSON an export file holds. */
    public static String exportPresets() {
        return PresetCodec.encode(SnapshotLists.readable(presets).items);
    }

    /**
     * Adds the presets of an exported list under their names, each with an id of its own as
     * createPreset gives it, and returns the added ones. Throws IllegalArgumentException when
     * the text is not such a list.
     */
    public static List<LyricsPreset> importPresets(String json) {
        ArrayList<LyricsPreset> added = new ArrayList<>();
        // decode runs before any preset is added, so malformed text adds nothing; after that, each
        // createPreset call saves the whole list again.
        for (LyricsPreset preset : PresetCodec.decode(json)) {
            added.add(createPreset(preset.name, preset.style));
        }
        return added;
    }
}
