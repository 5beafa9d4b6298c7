/*
 * Holds one shared ShapeAppearancePathProvider, created when the class is first loaded.
 */
package shape.clip;

import com.google.android.material.shape.ShapeAppearancePathProvider;

public abstract class ShapePathProviders {
    public static final ShapeAppearancePathProvider pathProvider = new ShapeAppearancePathProvider();
}
