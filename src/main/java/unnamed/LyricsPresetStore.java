package unnamed;

import android.content.SharedPreferences;

import com.project.lol.webview.helpers.LyricsStyle;
import com.project.lol.webview.helpers.LyricsTheme;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

public abstract class LyricsPresetStore {
    public static SharedPreferences preferences;
    public static final CustomPresetList presets = new CustomPresetList();

    /**
     * Adds a preset whose id is derived from the name and unique among style keys and existing
     * presets, then saves the list. For example, "My Style!" becomes "my_style_", is trimmed to
     * "my_style", and gives "custom_my_style". If that id is taken, the next is
     * "custom_my_style_2".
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
            // Any character that is not a letter or digit becomes '_', so "a b" and "a-b" map to
            // the same base. The numeric suffix below keeps their ids apart.
            if (!Character.isLetterOrDigit(charAt)) {
                charAt = '_';
            }
            list.add(Character.valueOf(charAt));
        }
        String presetBaseId = StringHelpers.trimChar(JoinUtils.joinToString(list, "", null, null, null, 62), '_');
        // A name with no letters or digits, such as "!!!", trims to blank and gives
        // "custom_preset".
        String id =
                "custom_".concat(StringHelpers.isBlank(presetBaseId) ? "preset" : presetBaseId);
        Iterable presetStyleKeys = LyricsTheme.INSTANCE.getSTYLE_OPTIONS();
        LinkedHashSet set = new LinkedHashSet<>();
        for (ItagNamePair pair : (Iterable<ItagNamePair>) presetStyleKeys) {
            set.add((String) pair.getFirst());
        }
        ArrayList list2 = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(presets, 10));
        ListIterator iterator = presets.listIterator();
        while (true) {
            CustomPresetListIterator presetIterator = (CustomPresetListIterator) iterator;
            if (!presetIterator.hasNext()) {
                break;
            }
            list2.add(((LyricsPreset) presetIterator.next())
                    .id);
        }
        // Ids must avoid both the built-in style option keys and the ids of existing custom
        // presets.
        Set set2 = SetOperations.plus(set, list2);
        if (set2.contains(id)) {
            int i;
            // Finds the first free suffix, starting at 2.
            for (i = 2; set2.contains(new StringBuilder(id).append("_").append(i).toString()); i++) {}
            id =
                    new StringBuilder(id).append("_").append(i).toString();
        }
        String s2 = StringHelpers.trim(s).toString();
        // The display name is only trimmed. It is not made unique, and a blank name becomes
        // "Preset".
        if (StringHelpers.isBlank(s2)) {
            s2 = "Preset";
        }
        String name = s2;
        LyricsStyle sanitize = LyricsTheme.INSTANCE.sanitize(style);
        LyricsPreset preset = new LyricsPreset(id, name, sanitize);
        presets.add(preset);
        savePresets();
        return preset;
    }

    /**
     * Does nothing until preferences is set. Otherwise it rewrites the whole list under one key
     * and commits it with apply(), which does not block.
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
        ByteReader byteReader = PresetCodec.byteReader;
        CustomPresetList source = presets;
        source.getClass();
        SharedPreferences.Editor edited = edit.putString("CustomLyricsPresets", PresetCodec.encode(SnapshotLists.readable(source).items));
        if (edited != null) {
            edited.apply();
        }
    }
}
