/*
 * Serializable value type pairing the gl and hl strings, with value equality. It also holds static
 * lookup data built once at class load: a set of two-letter country codes, a set of language
 * codes, and an insertion-ordered map from each lower-cased locale tag to its written form. The
 * plain constructor takes both strings; the mask constructor rejects input unless both field bits
 * are set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = YouTubeLocaleSerializer.class)
public final class YouTubeLocale {
    public static final YouTubeLocaleCompanion Companion = new YouTubeLocaleCompanion();
    public static final Set countryCodes;
    public static final Set languageCodes;
    // Lower-cased locale tag mapped to the tag as written
    public static final LinkedHashMap localeTags;
    public final String gl;
    public final String hl;

    public YouTubeLocale(String str, String str2) {
        this.gl = str;
        this.hl = str2;
    }

    public YouTubeLocale(int i, String str, String str2) {
        // Mask 3 means both fields are present. A mask missing either low bit, such as 1, ends in
        // throwMissingFieldException; higher bits are ignored, so 7 passes.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, YouTubeLocaleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.gl = str;
        this.hl = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YouTubeLocale)) {
            return false;
        }
        YouTubeLocale other = (YouTubeLocale) obj;
        // Objects.equals lets equality tolerate null fields; gl is compared first, then hl.
        if (!Objects.equals(this.gl, other.gl)) {
            return false;
        }
        return Objects.equals(this.hl, other.hl);
    }

    public final int hashCode() {
        // Calls hashCode on both fields directly, so it assumes gl and hl are non-null.
        return this.hl.hashCode() + (this.gl.hashCode() * 31);
    }

    public final String toString() {
        return "YouTubeLocale(gl=" + this.gl + ", hl=" + this.hl + ")";
    }

    static {
        int i = 16;
        countryCodes = ArraysKt.toSet(new String[]{"AD", "AF", "AG", "AI", "AL", "AO", "AQ", "AS", "AW", "AX", "BB", "BF", "BI", "BJ", "BL", "BM", "BN", "BQ", "BS", "BT", "BV", "BW", "BZ", "CC", "CD", "CF", "CG", "CI", "CK", "CM", "CN", "CU", "CV", "CW", "CX", "DJ", "DM", "EH", "ER", "ET", "FJ", "FK", "FM", "FO", "GA", "GD", "GF", "GG", "GI", "GL", "GM", "GN", "GP", "GQ", "GS", "GU", "GW", "GY", "HM", "HT", "IM", "IO", "IR", "JE", "KG", "KI", "KM", "KN", "KP", "KY", "LC", "LR", "LS", "MC", "MF", "MG", "MH", "ML", "MM", "MN", "MO", "MP", "MQ", "MR", "MS", "MU", "MV", "MW", "MZ", "NA", "NC", "NE", "NF", "NR", "NU", "PF", "PM", "PN", "PS", "PW", "RE", "RW", "SB", "SC", "SD", "SH", "SJ", "SL", "SM", "SO", "SR", "SS", "ST", "SX", "SY", "SZ", "TC", "TD", "TF", "TG", "TJ", "TK", "TL", "TM", "TO", "TT", "TV", "UM", "UZ", "VA", "VC", "VG", "VI", "VU", "WF", "WS", "YT", "ZM"});
        // Splits on commas with no limit, and the resulting set drops any repeated code.
        languageCodes = CollectionsKt.toSet(StringsKt.split("af,az,id,ms,bs,ca,cs,da,de,et,en,es,eu,fil,fr,gl,hr,zu,is,it,sw,lv,lt,hu,nl,no,nb,uz,pl,pt,ro,sq,sk,sl,sr,fi,sv,vi,tr,be,bg,ky,kk,mk,mn,ru,uk,el,hy,he,iw,ur,ar,fa,ne,mr,hi,bn,pa,gu,ta,te,kn,ml,si,th,lo,my,km,ko,zh,ja,tl,in,mo,sh", new char[]{','}, false, 0));
        Iterable tags = CollectionsKt.listOf(new String[]{"en-US", "en-GB", "en-AU", "en-IN", "es-ES", "es-US", "es-MX", "es-AR", "es-CO", "es-CL", "es-PE", "es-419", "pt-BR", "pt-PT", "fr-FR", "fr-CA", "it-IT", "de-DE", "nl-NL", "zh-CN", "zh-TW", "zh-HK", "zh-Hans", "zh-Hant", "sr-Latn", "sr-Cyrl", "sv-SE"});
        // Capacity comes from the tag count via mapCapacity, so the map need not grow while
        // filling, and it is never below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tags, 10));
        if (capacity >= 16) {
            i = capacity;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(i);
        for (Object obj : tags) {
            String str = (String) obj;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lower-casing independent of the default locale; for example,
            // 'zh-Hans' is stored under the key 'zh-hans', which maps back to 'zh-Hans'.
            String lowerCase = str.toLowerCase(locale);
            linkedHashMap.put(lowerCase, obj);
        }
        // Published only after all entries are added; iteration follows the order of the tag list.
        localeTags = linkedHashMap;
    }
}
