package scorecard.recap;

import com.fenvilin.android.navigation.ComposeActivities;

/**
 * Route event for opening the image viewer.
 */
public final class ImageViewerRoute extends AccountDestination {
    /**
     * Holds the viewer arguments as given; the route carries nothing else.
     */
    public final ComposeActivities.ImageViewer imageViewer;

    public ImageViewerRoute(ComposeActivities.ImageViewer imageViewer) {
        this.imageViewer = imageViewer;
    }
}
