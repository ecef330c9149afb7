package net.dorvenor.yourbaytst.common.view.fakeFloatWindow;

/**
 * <p/>
 * callbacks for when the magnet view is clicked or removed
 */

public interface MagnetViewListener {

    /**
     * Called with the view being removed, so the listener can tell which floating view went away.
     */
    void onRemove(FloatingMagnetView view);

    void onClick(FloatingMagnetView magnetView);

}
