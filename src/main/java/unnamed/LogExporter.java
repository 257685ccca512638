/*
 * Builds a plain-text log export: a block of lines starting with "#" that describe the build,
 * device, export time, active filter and entry count, then a blank line, then the entries one per
 * line.
 */
package unnamed;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class LogExporter {
    /**
     * Pattern for timestamps in file names, with an underscore and no colons between the date and
     * the time.
     */
    public static final SimpleDateFormat FILE_TIMESTAMP_FORMAT;
    public static final SimpleDateFormat TIMESTAMP_FORMAT;
    /**
     * Matches any single character other than ASCII letters, digits, dot, underscore and hyphen.
     */
    public static final RegexPattern UNSAFE_FILENAME_CHARS;

    static {
        Locale locale = Locale.US;
        FILE_TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd_HHmmss", locale);
        TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        UNSAFE_FILENAME_CHARS = new RegexPattern("[^A-Za-z0-9._-]");
    }

    public static String buildExport(List entries, int total, String query, LogLevel minLevel) {
        TimeZone timeZone = TimeZone.getDefault();
        // A null level is reported as VERBOSE.
        LogLevel level = minLevel == null ? LogLevel.VERBOSE : minLevel;
        StringBuilder sb = new StringBuilder("# build: ");
        sb.append(BuildInfo.describe());
        String buildLine = sb.toString();
        StringBuilder sb2 = new StringBuilder("# device: ");
        String str = Build.MANUFACTURER;
        // Manufacturer, model, Android release and SDK level, all read from android.os.Build.
        sb2.append(str + " " + Build.MODEL + " / Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        String deviceLine = sb2.toString();
        String format = TIMESTAMP_FORMAT.format(new Date());
        // Short, non-daylight name of the default time zone, appended after the local export time.
        String displayName = timeZone.getDisplayName(false, 0);
        StringBuilder sb3 = new StringBuilder("# exported: ");
        sb3.append(format);
        sb3.append(" ");
        sb3.append(displayName);
        String exportedLine = sb3.toString();
        // The query is trimmed and shown in double quotes.
        String filterLine = "# filter: level >= " + level.getLabel() + ", query=\"" + StringExtensions.trim(query).toString() + "\"";
        // Shows how many of the total entries passed the filter, e.g. "# entries: 12 of 40".
        String entriesLine = "# entries: " + entries.size() + " of " + total;
        // Fixed opening lines come first; each header line then ends in a newline, and the last
        // adds a blank line before the entries.
        StringBuilder sb4 = new StringBuilder("# spotilol log export\n# app: 1.2.4 (23) release\n");
        sb4.append(buildLine);
        sb4.append("\n");
        sb4.append(deviceLine);
        sb4.append("\n");
        sb4.append(exportedLine);
        sb4.append("\n");
        sb4.append(filterLine);
        sb4.append("\n");
        sb4.append(entriesLine);
        sb4.append("\n\n");
        // Each entry is formatted by FormatLambda kind 6, and the entries are joined with
        // newlines.
        return sb4 + CollectionUtil.joinToString(entries, "\n", null, null, new FormatLambda((byte) 6), 30);
    }
}
