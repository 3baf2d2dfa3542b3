/*
 * Robolectric tests for MaterialButtonHelper on a real MaterialButton. The fixture sets tint,
 * stroke, ripple, elevation and 6 px top and bottom insets, then each test builds or updates the
 * background and checks the drawables the helper exposes. The calls must come in order: the shape
 * drawables and the mask exist only after updateInternalBackground, and later updates either
 * change them in place or rebuild them.
 */
package app.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.free.music.audio.relax.calm.sleepmusic.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    private final ShapeAppearanceModel rounded = ShapeAppearanceModel.builder().setAllCornerSizes(8f).build();
    private MaterialButton button;
    private MaterialButtonHelper helper;

    /** A real MaterialButton in an activity with the app's Material theme. */
    @Before
    public void createButton() {
        // setup takes the activity through create, start and resume, so the button's context
        // carries the theme that colorSurface is read from.
        button = new MaterialButton(Robolectric.buildActivity(MainActivity.class).setup().get());
        helper = new MaterialButtonHelper(button, rounded);
        helper.backgroundTint = ColorStateList.valueOf(Color.BLUE);
        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.rippleColor = ColorStateList.valueOf(Color.GRAY);
        helper.elevation = 4;
        helper.insetTop = 6;
        helper.insetBottom = 6;
    }

    @Test
    public void backgroundIsARippleOverAnInsetOfTheSurfaceAndTintedLayers() {
        // Before the first build there are no drawables, so both getters return null.
        assertNull(helper.getShapeDrawable(false));
        assertNull(helper.getMaskLayer());

        helper.updateInternalBackground();
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        // The ripple's first layer is an inset wrapping the two shape layers, with the surface
        // below and the background above. Its second layer is the mask.
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        MaterialShapeDrawable surface = helper.getShapeDrawable(true);
        MaterialShapeDrawable background = helper.getShapeDrawable(false);
        assertSame(layers.getDrawable(0), surface);
        assertSame(layers.getDrawable(1), background);
        assertSame(ripple.getDrawable(1), helper.getMaskLayer());
        // The surface stroke is transparent while surfaceColorEnabled is false, so only the
        // background layer draws the red 3 px stroke.
        assertEquals(Color.TRANSPARENT, surface.getStrokeColor().getDefaultColor());
        assertEquals(Color.RED, background.getStrokeColor().getDefaultColor());
        assertEquals(3f, background.getStrokeWidth(), 0f);
        assertEquals(4f, background.getElevation(), 0f);
        assertSame(rounded, background.getShapeAppearanceModel());
    }

    @Test
    public void newShapeGoesIntoBothLayersAndTheMask() {
        helper.updateInternalBackground();
        ShapeAppearanceModel square = ShapeAppearanceModel.builder().build();
        helper.updateShapeAppearance(square);
        assertSame(square, helper.getShapeDrawable(true).getShapeAppearanceModel());
        assertSame(square, helper.getShapeDrawable(false).getShapeAppearanceModel());
        assertSame(square, helper.getMaskLayer().getShapeAppearanceModel());
    }

    @Test
    public void insetsMoveTheVerticalPaddingAndRebuildUnlessSkipped() {
        helper.updateInternalBackground();
        // A new background brings its own padding, so the padding is set after the first build.
        button.setPadding(0, 20, 0, 30);
        MaterialShapeDrawable before = helper.getShapeDrawable(false);
        // Padding shifts by the change in each inset: top 20 + (10 - 6) = 24, bottom 30 + (4 - 6)
        // = 28. The shape drawable is also rebuilt.
        helper.updateInsets(10, 4);
        assertEquals(24, button.getPaddingTop());
        assertEquals(28, button.getPaddingBottom());
        assertNotSame(before, helper.getShapeDrawable(false));

        helper.skipBackgroundUpdate = true;
        MaterialShapeDrawable kept = helper.getShapeDrawable(false);
        // With skipBackgroundUpdate set, the padding still moves back (24 + (6 - 10) = 20, 28 + (6
        // - 4) = 30), but the drawable stays the same object.
        helper.updateInsets(6, 6);
        assertEquals(20, button.getPaddingTop());
        assertEquals(30, button.getPaddingBottom());
        assertSame(kept, helper.getShapeDrawable(false));
    }

    @Test
    public void strokesChangeInPlaceAndTheSurfaceStrokeTakesColorSurface() {
        // Updating the stroke before any background exists is expected to do nothing, not create
        // drawables.
        helper.updateStroke();
        assertNull(helper.getShapeDrawable(false));

        helper.updateInternalBackground();
        MaterialShapeDrawable background = helper.getShapeDrawable(false);
        helper.strokeWidth = 5;
        helper.strokeColor = ColorStateList.valueOf(Color.GREEN);
        helper.surfaceColorEnabled = true;
        helper.updateStroke();
        // The new stroke is applied to the existing background drawable rather than a new one.
        assertSame(background, helper.getShapeDrawable(false));
        assertEquals(Color.GREEN, background.getStrokeColor().getDefaultColor());
        assertEquals(5f, background.getStrokeWidth(), 0f);
        // colorSurface of the app's light Material theme
        assertEquals(Color.WHITE, helper.getShapeDrawable(true).getStrokeColor().getDefaultColor());
    }
}
