/*
 * A single no-argument operation; ConfirmWallpaperAction implements it with one mode per action.
 */
package app.util.callback;

public interface SimpleAction {
   void execute();
}
