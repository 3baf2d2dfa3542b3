/*
 * Builds and maintains a button's background as a stack of drawables that share one shape model: a
 * transparent shape that draws only a surface-coloured stroke, a tinted shape with the main
 * stroke, and a ripple, all wrapped in an inset. updateInternalBackground rebuilds the stack from
 * the fields, sets it on the button and records the outer container in layers. getShapeDrawable
 * and getMaskLayer look back into that container, so updateShapeAppearance and updateStroke can
 * change the live drawables in place instead of rebuilding. Field changes reach the screen only
 * through one of these calls.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.free.music.audio.relax.calm.sleepmusic.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonHelper {
    public static final boolean useRipple;

    public static final boolean legacyApi;

    static {
        // Fixed to true, so each rebuild produces a RippleDrawable, and layers refers to it.
        useRipple = true;
        // True on API 22 and below. There, a shape change rebuilds the whole background instead of
        // updating layers in place.
        legacyApi = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public final MaterialButton materialButton;
    public ShapeAppearanceModel shapeAppearanceModel;
    /**
     * Insets are handed to InsetDrawable around the whole layer stack, so the drawn shape sits
     * inside the view bounds by these amounts.
     */
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public Drawable rippleMask;
    /**
     * Applied to the background shape only at the end of a rebuild.
     */
    public int elevation;
    public boolean surfaceColorEnabled = false;

    /**
     * Null until the first rebuild. With ripple, it holds two layers: the inset content at 0 and
     * the mask at 1.
     */
    public LayerDrawable layers;
    /**
     * When set, inset changes and legacy shape changes store their values but keep the current
     * background until the next rebuild.
     */
    public boolean skipBackgroundUpdate = false;
    public boolean pendingUpdate = false;
    public boolean isShapeSet;
    public boolean isStrokeEnabled = true;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public final void updateShapeAppearance(ShapeAppearanceModel model) {
        int paddingBottom;
        int paddingEnd;
        int paddingTop;
        int paddingStart;
        this.shapeAppearanceModel = model;
        // The padding is read before the rebuild and written back after it, so swapping the
        // background leaves the button's padding as it was.
        if (legacyApi && !skipBackgroundUpdate) {
            paddingStart = ViewCompat.getPaddingStart(this.materialButton);
            paddingTop = this.materialButton.getPaddingTop();
            paddingEnd = ViewCompat.getPaddingEnd(this.materialButton);
            paddingBottom = this.materialButton.getPaddingBottom();
            this.updateInternalBackground();
            ViewCompat.setPaddingRelative(this.materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Each lookup returns null before any background exists. In that case the new model is
            // only stored and is used by the next rebuild.
            MaterialShapeDrawable shapeDrawable = this.getShapeDrawable(false);
            if (shapeDrawable != null) {
                shapeDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            if ((shapeDrawable = this.getShapeDrawable(true)) != null) {
                shapeDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            Shapeable maskLayer;
            if ((maskLayer = this.getMaskLayer()) != null) {
                maskLayer.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
        }
    }

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        int paddingStart = ViewCompat.getPaddingStart(this.materialButton);
        int paddingTop = this.materialButton.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.materialButton);
        int paddingBottom = this.materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // If rebuilding is skipped, the padding still shifts below, but the drawn inset stays old
        // until a later rebuild.
        if (!this.skipBackgroundUpdate) {
            this.updateInternalBackground();
        }
        // Padding moves by the change in inset. Example: top padding 10, old inset 6, new inset 4
        // gives 10+4-6 = 8.
        paddingTop = paddingTop + newInsetTop - oldInsetTop;
        paddingBottom = paddingBottom + newInsetBottom - oldInsetBottom;
        ViewCompat.setPaddingRelative(this.materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public final void updateInternalBackground() {
        Drawable background;
        // Every call creates fresh drawables, so changes made in place earlier are replaced by
        // what the fields hold now.
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        backgroundDrawable.initializeElevationOverlay(this.materialButton.getContext());
        DrawableCompat.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, mode);
        }
        backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
        // This shape fills with transparent and draws only a stroke, in colorSurface when
        // surfaceColorEnabled is set and in transparent otherwise.
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        surfaceDrawable.setTint(Color.TRANSPARENT);
        int surfaceStrokeColor = this.surfaceColorEnabled ? MaterialColors.getColor(this.materialButton, R.attr.colorSurface) : Color.TRANSPARENT;
        surfaceDrawable.setStroke(this.strokeWidth, surfaceStrokeColor);
        if (useRipple) {
            this.rippleMask = new MaterialShapeDrawable(this.shapeAppearanceModel);
            // The mask only needs full alpha to clip the ripple to the shape.
            DrawableCompat.setTint(this.rippleMask, Color.WHITE);
            ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
            // Surface goes at index 0 and background at 1. getShapeDrawable relies on these
            // indices.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable});
            InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
            // The ripple's content is the inset stack, and the shape mask limits the ripple to the
            // button's outline.
            RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, this.rippleMask);
            background = rippleDrawable;
            this.layers = rippleDrawable;
        } else {
            this.rippleMask = new RippleDrawableCompat(this.shapeAppearanceModel);
            DrawableCompat.setTintList(this.rippleMask, RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable, this.rippleMask});
            this.layers = layerDrawable;
            background = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        this.materialButton.setBackground(background);
        // Elevation and the current drawable state are applied only after setBackground, through
        // the background layer found via layers.
        MaterialShapeDrawable shapeDrawable = this.getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
            shapeDrawable.setState(this.materialButton.getDrawableState());
        }
    }

    /**
     * Does nothing until a background has been built. Only the stroke widths and colours change;
     * fill and tint stay as built.
     */
    public final void updateStroke() {
        MaterialShapeDrawable backgroundDrawable = this.getShapeDrawable(false);
        MaterialShapeDrawable surfaceDrawable = this.getShapeDrawable(true);
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (surfaceDrawable != null) {
                surfaceDrawable.setStroke(this.strokeWidth,
                        this.surfaceColorEnabled ? MaterialColors.getColor(this.materialButton, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }

    /**
     * Returns null when no background has been built or the container has a single layer.
     */
    public final Shapeable getMaskLayer() {
        LayerDrawable layerDrawable = this.layers;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            // the mask is the top layer: index 2 without ripple, index 1 with ripple
            if (this.layers.getNumberOfLayers() > 2) {
                return (Shapeable) this.layers.getDrawable(2);
            }
            return (Shapeable) this.layers.getDrawable(1);
        }
        return null;
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean surface) {
        LayerDrawable layerDrawable = this.layers;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // with ripple the shape layers sit inside the ripple's inset drawable
            LayerDrawable content = useRipple
                    ? (LayerDrawable) ((InsetDrawable) this.layers.getDrawable(0)).getDrawable()
                    : this.layers;
            // layer 0 holds the surface stroke, layer 1 the tinted background
            return (MaterialShapeDrawable) content.getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

}
