/*
 * Immutable value record for one song with sixteen fields, whose equals, hashCode and toString
 * each cover all of them. Only id, title and artist are null-checked in the constructor. equals
 * calls methods directly on this object's uri, album, ytTitle, ytArtist, ytAlbum and format, and
 * hashCode does so on uri and format, so those must be non-null for comparisons to work.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public final class OfflineSong {
    public final String id;
    public final String title;
    public final String artist;
    public final Uri uri;
    public final File coverFile;
    public final String album;
    public final Integer durationSec;
    public final boolean explicit;
    public final String videoId;
    public final String ytTitle;
    public final String ytArtist;
    public final String ytAlbum;
    public final String ytThumbnail;
    public final String shareLink;
    public final Integer year;
    public final String format;

    public OfflineSong(String id, String title, String artist, Uri uri, File coverFile, String album, Integer durationSec,
                       boolean explicit, String videoId, String ytTitle, String ytArtist, String ytAlbum, String ytThumbnail,
                       String shareLink, Integer year, String format) {
        // These three arguments throw NullPointerException when null; no other argument is
        // checked.
        id.getClass();
        title.getClass();
        artist.getClass();
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.uri = uri;
        this.coverFile = coverFile;
        this.album = album;
        this.durationSec = durationSec;
        this.explicit = explicit;
        this.videoId = videoId;
        this.ytTitle = ytTitle;
        this.ytArtist = ytArtist;
        this.ytAlbum = ytAlbum;
        this.ytThumbnail = ytThumbnail;
        this.shareLink = shareLink;
        this.year = year;
        this.format = format;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OfflineSong) {
                OfflineSong other = (OfflineSong) o;
                // Fields are compared in declaration order, stopping at the first difference;
                // nullable ones go through Equality.areEqual, while the rest call equals directly.
                if (Equality.areEqual(this.id, other.id) && Equality.areEqual(this.title, other.title) && Equality.areEqual(this.artist, other.artist) && this.uri.equals(other.uri) && Equality.areEqual(this.coverFile, other.coverFile)
                        && this.album.equals(other.album) && Equality.areEqual(this.durationSec, other.durationSec) && this.explicit == other.explicit && Equality.areEqual(this.videoId, other.videoId)
                        && this.ytTitle.equals(other.ytTitle) && this.ytArtist.equals(other.ytArtist) && this.ytAlbum.equals(other.ytAlbum) && Equality.areEqual(this.ytThumbnail, other.ytThumbnail)
                        && Equality.areEqual(this.shareLink, other.shareLink) && Equality.areEqual(this.year, other.year) && this.format.equals(other.format)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A running hash is built field by field in declaration order, multiplying by 31 between
        // steps, and a null nullable field adds 0. Some steps go through ErrorLogger.hashString or
        // StringResources.hashBoolean.
        int base = ErrorLogger.hashString(ErrorLogger.hashString(this.id.hashCode() * 31, 31, this.title), 31, this.artist);
        int withUri = (this.uri.hashCode() + base) * 31;
        File cover = this.coverFile;
        int withAlbum = ErrorLogger.hashString((withUri + (cover == null ? 0 : cover.hashCode())) * 31, 31, this.album);
        Integer duration = this.durationSec;
        int withExplicit = StringResources.hashBoolean((withAlbum + (duration == null ? 0 : duration.hashCode())) * 31, 31, this.explicit);
        String video = this.videoId;
        int withYt = ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString((withExplicit + (video == null ? 0 : video.hashCode())) * 31, 31, this.ytTitle), 31, this.ytArtist), 31, this.ytAlbum);
        String thumbnail = this.ytThumbnail;
        int withThumbnail = (withYt + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        String link = this.shareLink;
        int withLink = (withThumbnail + (link == null ? 0 : link.hashCode())) * 31;
        Integer releaseYear = this.year;
        // For example, with withLink = 5 and a null year, withYear = (5 + 0) * 31 = 155, and the
        // result is format.hashCode() + 155.
        int withYear = (withLink + (releaseYear != null ? releaseYear.hashCode() : 0)) * 31;
        return this.format.hashCode() + withYear;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with null fields shown as null.
        return "OfflineSong(id=" + this.id + ", title=" + this.title + ", artist=" + this.artist + ", uri=" + this.uri + ", coverFile=" + this.coverFile + ", album=" + this.album + ", durationSec=" + this.durationSec + ", explicit=" + this.explicit + ", videoId=" + this.videoId + ", ytTitle=" + this.ytTitle + ", ytArtist=" + this.ytArtist + ", ytAlbum=" + this.ytAlbum + ", ytThumbnail=" + this.ytThumbnail + ", shareLink=" + this.shareLink + ", year=" + this.year + ", format=" + this.format + ")";
    }
}
