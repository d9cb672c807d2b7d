/*
 * Draws map cluster markers as circular icons labelled with a bucketed count, and caches one icon
 * per bucket. The constructor sets up iconGenerator with an inflated layout whose text view is
 * swapped for a padded one, plus a layered oval background. Its top layer, clusterShape, is
 * recolored by getClusterIcon before each new icon is drawn. setItems hands a new item set to the
 * handler under its lock and signals it. findNearestCluster picks the closest cluster within a
 * radius taken from clusterManager, and bindListeners attaches objects wrapping this renderer to
 * clusterManager.
 */
package app.map.cluster;

import app.course.map2.NavigationController;
import app.scope.ActivityScopeHolder;
import app.state.MarkerCollectionListener;

import com.fenvilin.android.R;

import i.t_2;

import io.sentry.e1_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.messaging.w_2;
import com.google.maps.android.ui.RotationLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClusterRenderer implements BillingListener {
    public final ShapeDrawable clusterShape;
    public final w_2 iconGenerator;

    public Set clusterItems;
    public final g7.g_2 clusterSource;
    public final q9.c_2 clusterManager;
    public final boolean animate;
    public final long animationDuration;
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();
    public float previousZoom;

    public G5.c_2 mapPresenter;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Set pendingMarkers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final SparseArray iconCache = new SparseArray();
    public final e1_2 markerLock = new e1_2(11);
    /**
     * Must stay ascending with exactly seven entries, because getClusterIcon treats index 6 as the
     * largest bucket.
     */
    public static final int[] CLUSTER_SIZES = {10, 20, 50, 100, 200, 500, 1000};
    public final int minClusterSize = 4;
    public final e1_2 clusterCache = new e1_2(11);
    public final CallbackAdapter handler = new CallbackAdapter(this);

    public ClusterRenderer(Context context, g7.g_2 clusterSource, q9.c_2 clusterManager) {
        this.clusterSource = clusterSource;
        this.animate = true;
        this.animationDuration = 300L;
        // Scales the 12 dp padding and the 3 dp inset to pixels; at density 2.0 they become 24 and
        // 6.
        float density = context.getResources().getDisplayMetrics().density;

        w_2 iconGenerator = new w_2();
        iconGenerator.b = context;
        z9.a_2 bubbleDrawable = new z9.a_2(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup container = (ViewGroup) inflater.inflate(2131558430, null);
        iconGenerator.c = container;
        // The inflated layout's first child must be a RotationLayout, or this cast throws.
        RotationLayout rotationLayout = (RotationLayout) container.getChildAt(0);
        iconGenerator.d = rotationLayout;
        iconGenerator.e = (TextView) rotationLayout.findViewById(R.id.amu_text);
        bubbleDrawable.c = -1;
        iconGenerator.o(bubbleDrawable);
        TextView textView = (TextView) iconGenerator.e;
        if (textView != null) {
            textView.setTextAppearance(context, 2131952989);
        }
        this.iconGenerator = iconGenerator;

        z9.b_2 contentView = new z9.b_2(context);
        contentView.b = 0;
        contentView.c = 0;
        // -2 is WRAP_CONTENT, so the view sizes itself to its text.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        contentView.setId(R.id.amu_text);
        int padding = (int) (12.0f * density);
        contentView.setPadding(padding, padding, padding, padding);

        RotationLayout rotationLayout2 = (RotationLayout) iconGenerator.d;
        // Removing the old children detaches the text view found earlier, which is why the text
        // view is looked up again below. A result that is not a TextView leaves it null, and later
        // label writes are then skipped.
        rotationLayout2.removeAllViews();
        rotationLayout2.addView(contentView);

        View viewById = rotationLayout2.findViewById(R.id.amu_text);
        TextView textView2 = viewById instanceof TextView ? (TextView) viewById : null;
        iconGenerator.e = textView2;
        if (textView2 != null) {
            textView2.setTextAppearance(context, 2131952991);
        }

        OvalShape outerOval = new OvalShape();
        this.clusterShape = new ShapeDrawable(outerOval);
        OvalShape innerOval = new OvalShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(innerOval);
        shapeDrawable.getPaint().setColor(-2130706433);
        // Layer 0 is the full-size fixed-color oval. clusterShape is layer 1, drawn on top and
        // inset, so it shows as an inner disc ringed by layer 0.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable, this.clusterShape});
        int inset = (int) (density * 3.0f);
        layerDrawable.setLayerInset(1, inset, inset, inset, inset);
        iconGenerator.o(layerDrawable);
        this.clusterManager = clusterManager;
    }

    /**
     * Returns null for a null or empty list, or when no cluster lies strictly inside the radius.
     * The radius is the int read from clusterManager and is compared squared, with no square
     * roots: with 5, a cluster at dx 3, dy 4 scores 25, which is not below 25, so it is skipped.
     */
    public static x9.a_2 findNearestCluster(ClusterRenderer renderer, ArrayList clusters, x9.a_2 point) {
        if (clusters == null || clusters.isEmpty()) {
            return null;
        }
        int zoom = renderer.clusterManager.e.o0();
        double radiusSquared = zoom * zoom;
        x9.a_2 nearest = null;
        Iterator it = clusters.iterator();
        while (it.hasNext()) {
            x9.a_2 cluster = (x9.a_2) it.next();
            double dx = cluster.a - point.a;
            double dy = cluster.b - point.b;
            double distSquared = (dy * dy) + (dx * dx);
            // The bound shrinks to each new best distance, and the strict comparison keeps the
            // earlier cluster on a tie.
            if (distSquared < radiusSquared) {
                nearest = cluster;
                radiusSquared = distSquared;
            }
        }
        return nearest;
    }

    @Override
    public void setItems(Set items) {
        CallbackAdapter callbackAdapter = this.handler;
        synchronized (callbackAdapter) {
            // Swapping the delegate under the handler's lock keeps concurrent setItems calls from
            // interleaving this write; the message goes out after the lock is released.
            callbackAdapter.delegate = new ReportRatingSheetViewModel(callbackAdapter.owner, items);
        }
        callbackAdapter.sendEmptyMessage(0);
    }

    public i7.b_2 getClusterIcon(q9.a_2 cluster) {
        int bucket;
        // Worked buckets: size 7 stays 7, size 37 becomes 20, and size 1500 becomes 1000.
        int size = cluster.getSize();
        int[] sizes = CLUSTER_SIZES;
        // Round the size down to the nearest bucket, capped at the largest one
        if (size <= sizes[0]) {
            bucket = size;
        } else {
            int index = 0;
            while (true) {
                if (index >= 6) {
                    bucket = sizes[6];
                    break;
                } else if (size < sizes[index + 1]) {
                    bucket = sizes[index];
                    break;
                } else {
                    index++;
                }
            }
        }
        SparseArray sparseArray = this.iconCache;
        i7.b_2 bitmapDescriptor = (i7.b_2) sparseArray.get(bucket);
        if (bitmapDescriptor == null) {
            // clusterShape is shared by every icon, so its color must be set right before the draw
            // below. Hue is 220 × ((300 − min(bucket, 300))² / 90000): bucket 10 gives about 206,
            // bucket 100 about 98, and buckets of 300 or more give 0, with saturation 1 and value
            // 0.6.
            this.clusterShape.getPaint().setColor(Color.HSVToColor(new float[]{(((300.0f - Math.min(bucket, 300.0f)) * (300.0f - Math.min((float) bucket, 300.0f))) / 90000.0f) * 220.0f, 1.0f, 0.6f}));
            w_2 iconGenerator = this.iconGenerator;
            Context context = (Context) iconGenerator.b;
            TextView textView = (TextView) iconGenerator.e;
            if (textView != null) {
                textView.setTextAppearance(context, 2131952991);
            }
            // Only buckets below 10 show the bare count, so a size of exactly 10 takes the other
            // branch.
            String label = bucket < sizes[0] ? String.valueOf(bucket) : t_2.i(bucket, "+");
            TextView textView2 = (TextView) iconGenerator.e;
            if (textView2 != null) {
                textView2.setText(label);
            }
            // Mode 0 is UNSPECIFIED, so the container measures to its natural size and is then
            // laid out at that size.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewGroup container = (ViewGroup) iconGenerator.c;
            container.measure(measureSpec, measureSpec);
            int measuredWidth = container.getMeasuredWidth();
            int measuredHeight = container.getMeasuredHeight();
            container.layout(0, 0, measuredWidth, measuredHeight);
            Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            // Clears the bitmap to transparent, so only the drawn container shows.
            bitmap.eraseColor(0);
            container.draw(new Canvas(bitmap));
            i7.b_2 bitmapDescriptor2 = X3.f_2.u(bitmap);
            // Sizes up to 10 are keyed by their own value and larger sizes by bucket, so sizes 11
            // to 19 reuse the icon made for 10; later calls skip drawing.
            sparseArray.put(bucket, bitmapDescriptor2);
            return bitmapDescriptor2;
        }
        return bitmapDescriptor;
    }

    public void clearMarkerTitles(NavigationController controller, MarkerOptions options) {
        // Throws NullPointerException for a null controller before options are touched.
        controller.getClass();
        options.c = "";
        options.d = "";
    }

    public final void bindListeners() {
        q9.c_2 clusterManager = this.clusterManager;
        // Each of the six assignments gets a new object wrapping this renderer, so calling this
        // again replaces all of them.
        clusterManager.c.e = new ActivityScopeHolder(this);
        clusterManager.c.c = new MarkerCollectionListener(this);
        clusterManager.c.d = new CourseEventPagingSource(this);
        clusterManager.d.e = new CourseEventPagingSource(this);
        clusterManager.d.c = new CourseEventPagingSource(this);
        clusterManager.d.d = new CourseEventPagingSource(this);
    }
}
