// Not the app's code: Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which
// SDK 35 lacks, so without it the first use of WallpaperManager throws NoClassDefFoundError.
package android.app.wallpaper;

/**
 * Unlike Android's class, this one has no members at all, only the name.
 */
public class WallpaperDescription {
}
