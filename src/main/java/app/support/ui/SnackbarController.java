/*
 * Builds, places and shows snackbars for one activity. createSnackbar picks a host view (the
 * focused dialog decor view, else the content view), walks up to a suitable parent, inflates and
 * configures the snackbar, lets the caller's callback adjust it, and then shows it now or later.
 * showSnackbar anchors it with findAnchorView, which prefers candidates whose lifecycle is at
 * least STARTED, and keeps watching the anchor so the snackbar can be re-anchored when that anchor
 * detaches.
 */
package app.support.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import callbacks.ObserverCleanup;
import callbacks.ViewLookup;
import kotlin.jvm.internal.Intrinsics;
import dialogs.DialogScreen;
import filters.ViewFilter;
import fragments.AttachStateListener;
import fragments.FragmentRegistry;
import fragments.HostActivity;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import gestures.SwipeGestureDetector;
import app.ui.util.ViewUtils;
import mappers.ScreenLocationMapper;
import ru.eeteam.sendcontactsfree.R;
import runnables.ViewRunnable;
import screens.BaseActivity;
import sequences.FilteredIterator;
import sequences.FilteredSequence;
import sequences.MappedSequence;
import sequences.NullPredicate;
import snackbar.AppSnackbar;
import snackbar.SnackbarLayout;
import viewsupport.LambdaSequence;
import viewsupport.PreDrawRunner;
import viewsupport.ViewAttachment;
import viewsupport.ViewInsetsSupport;
import viewsupport.ViewSupport;

public final class SnackbarController implements SnackbarPresenter {
    public final BaseActivity activity;
    public final String supportEmail;
    public final Set behaviors;
    public final Function3 config;
    public final Function1 anchorFinder;

    /**
     * The defaults are built before the null check on sender. Anchor lookup falls back to
     * ViewLookup.FALLBACK, and the config is a DefaultSnackbarConfig.
     */
    public SnackbarController(HostActivity sender, Set behaviors) {
        ViewLookup fallbackFinder = ViewLookup.FALLBACK;
        DefaultSnackbarConfig defaultConfig = new DefaultSnackbarConfig(3, null);
        Intrinsics.checkNotNullParameter(sender, "activity");
        this.activity = sender;
        this.supportEmail = "support@app.example";
        this.behaviors = behaviors;
        this.config = defaultConfig;
        this.anchorFinder = fallbackFinder;
    }

    /**
     * Returns the first candidate view other than {@code excluded} whose lifecycle owner is at least STARTED,
     * else the view of {@code anchorFinder} if it is attached and visible.
     */
    public final View findAnchorView(View rootView, View excluded) {
        View anchor = null;
        // Candidates come from the generator, and nulls and the excluded view are filtered out.
        // Each remaining candidate then passes through a ScreenLocationMapper that shares one
        // two-int buffer across all of them.
        AnchorCandidateGenerator generator = new AnchorCandidateGenerator(this, rootView, null);
        LambdaSequence candidates = new LambdaSequence(2, generator);
        NullPredicate isNull = NullPredicate.INSTANCE;
        FilteredSequence nonNullCandidates = new FilteredSequence(candidates, false, isNull);
        ViewFilter exclusion = new ViewFilter(this, 6, excluded);
        FilteredSequence allowedCandidates = new FilteredSequence(nonNullCandidates, true, exclusion);
        int[] location = new int[2];
        ScreenLocationMapper mapper = new ScreenLocationMapper(2, location);
        Iterator iterator = new MappedSequence(allowedCandidates, mapper).iterator();
        Object found;
        Lifecycle.State state;
        // Takes candidates in order until one has a lifecycle at least STARTED. Candidates with no
        // owner or a null state are skipped, and running out leaves found null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            View candidate = (View) found;
            Intrinsics.checkNotNullParameter(candidate, "<this>");
            androidx.lifecycle.k1_2 mapping = androidx.lifecycle.k1_2.x;
            MappedSequence mapped = new MappedSequence(new androidx.lifecycle.b1_2(1, candidate), mapping);
            androidx.lifecycle.k1_2 ownerMapping = androidx.lifecycle.k1_2.y;
            MappedSequence owners = new MappedSequence(mapped, ownerMapping);
            FilteredSequence nonNullOwners = new FilteredSequence(owners, false, isNull);
            FilteredIterator ownerIterator = new FilteredIterator(nonNullOwners);
            // Only the first non-null owner from the candidate's chain is checked, and the state
            // field of its lifecycle decides.
            androidx.lifecycle.z_2 owner = (androidx.lifecycle.z_2) (!ownerIterator.hasNext() ? null : ownerIterator.next());
            androidx.lifecycle.b0_2 lifecycle;
            if (owner != null && (lifecycle = owner.u()) != null) {
                state = lifecycle.d;
            } else {
                state = null;
            }
        } while (state == null || state.compareTo(Lifecycle.State.STARTED) < 0);
        View startedCandidate = (View) found;
        // With no started candidate, the finder's result for rootView is used only if it is not
        // the excluded view, is attached to a window and is effectively visible. Otherwise the
        // result is null.
        if (startedCandidate == null) {
            Function1 finder = this.anchorFinder;
            if (finder != null) {
                View fallback = (View) finder.invoke(rootView);
                if (fallback != null && !Intrinsics.areEqual(fallback, excluded) && fallback.isAttachedToWindow() && ViewUtils.isEffectivelyVisible(fallback, true)) {
                    anchor = fallback;
                }
            }
        } else {
            anchor = startedCandidate;
        }
        return anchor;
    }

    /**
     * Sets the anchor from findAnchorView with nothing excluded. With an anchor, it installs an
     * insets listener, marks the snackbar anchored once its view is attached, and either handles
     * an anchor that is already detached or watches it for a later detach. With no anchor, the
     * fallback is applied; in every case a ViewRunnable for rootView is queued for the next
     * pre-draw.
     */
    public final void showSnackbar(AppSnackbar snackbar, View rootView, boolean animate) {
        View view = findAnchorView(rootView, null);
        snackbar.setAnchor(view);
        View view2 = snackbar.getAnchor();
        SnackbarLayout snackbarView = snackbar.view;
        if (view2 != null) {
            Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");

            SnackbarInsetsListener insetsListener = new SnackbarInsetsListener(true);
            WeakHashMap viewMap = ViewSupport.VIEW_MAP;
            ViewInsetsSupport.setOnApplyWindowInsetsListener(snackbarView, insetsListener);

            // If the snackbar view is not attached yet, anchored is left as it is and an
            // AttachStateListener handles the attach.
            if (ViewAttachment.isAttachedToWindow(snackbarView)) {
                snackbar.anchored = true;
            } else {
                snackbarView.addOnAttachStateChangeListener(new AttachStateListener(snackbarView, 2, snackbar));
            }

            View currentAnchor = snackbar.getAnchor();
            if (currentAnchor != null) {
                // Same rule as SnackbarAttachListener: an anchor that is already off its window is
                // replaced at once, and the new search excludes it.
                if (!ViewAttachment.isAttachedToWindow(currentAnchor)) {
                    float y = snackbarView.isLaidOut() ? snackbarView.getY() : 0.0F;
                    // Example: y 0 or animate false starts a new search; y 600 with animate true
                    // drops the anchor and restores y 600 on the next pre-draw.
                    if (y > 0.0F && animate) {
                        snackbar.anchored = false;
                        snackbar.setAnchor(null);
                        // keep the snackbar at its current position on the next draw
                        PreDrawRunner.add(snackbarView, new DeferredYSetter(snackbarView, y));
                    } else {
                        snackbar.setAnchor(findAnchorView(rootView, currentAnchor));
                        snackbar.anchored = snackbar.getAnchor() != null;

                        if (snackbar.getAnchor() == null) {
                            ViewUtils.applyFallbackAnchor(snackbar, rootView);
                        }
                    }
                } else {
                    // An anchor that is still attached is watched, so a later detach gets the same
                    // treatment.
                    currentAnchor.addOnAttachStateChangeListener(new SnackbarAttachListener(currentAnchor, snackbar, animate, this, rootView));
                }
            }
        } else {
            ViewUtils.applyFallbackAnchor(snackbar, rootView);
        }

        Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
        PreDrawRunner.add(snackbarView, new ViewRunnable(snackbarView, 24, rootView));
    }

    /**
     * Creates a snackbar, configures it, and shows it now or schedules it. duration is the delay
     * before showing, not the display time, which is fixed at 7000 below; showAction is passed on
     * as the animate flag, and isError adds swipe-to-dismiss and a pre-draw listener. The snackbar
     * is returned even while its show is still pending.
     */
    public final AppSnackbar createSnackbar(int duration, boolean isError, boolean showAction, Function1 callback) {
        int finalDuration = duration;
        BaseActivity mainActivity = activity;
        HostActivity hostActivity;
        if (mainActivity instanceof HostActivity) {
            hostActivity = (HostActivity) mainActivity;
        } else {
            hostActivity = null;
        }

        FragmentRegistry fragmentManager;
        View view;
        // prefer the decor view of a focused dialog window shown by a fragment
        if (hostActivity != null && (fragmentManager = hostActivity.fragmentController.getFragmentManager()) != null) {
            // Only DialogScreen fragments whose dialog has a window contribute a decor view; the
            // rest are skipped.
            ArrayList fragments = ViewUtils.collectFragments(fragmentManager);
            ArrayList dialogScreens = new ArrayList<>();
            for (Object fragment : fragments) {
                if (fragment instanceof DialogScreen) {
                    dialogScreens.add(fragment);
                }
            }
            ArrayList decorViews = new ArrayList<>();
            for (DialogScreen dialogScreen : (ArrayList<DialogScreen>) dialogScreens) {
                Dialog dialog = dialogScreen.dialog;
                Window window;
                View decorView;
                if (dialog != null && (window = dialog.getWindow()) != null) {
                    decorView = window.getDecorView();
                } else {
                    decorView = null;
                }
                if (decorView != null) {
                    decorViews.add(decorView);
                }
            }
            Iterator iterator = decorViews.iterator();
            Object focused;
            // The first decor view that has window focus wins. If none has it, view stays null and
            // the content view is used.
            do {
                if (!iterator.hasNext()) {
                    focused = null;
                    break;
                }
                focused = iterator.next();
            } while (!((View) focused).hasWindowFocus());
            view = (View) focused;
        } else {
            view = null;
        }
        if (view == null) {
            TypedValue typedValue = ThemeValues.TYPED_VALUE;
            Intrinsics.checkNotNullParameter(mainActivity, "<this>");
            // findViewById is checked for null, so an activity without a content view throws here.
            view = mainActivity.findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        }

        // nearest CoordinatorLayout, else the content frame or the outermost FrameLayout
        int[] styleAttrs = AppSnackbar.SNACKBAR_STYLE_ATTRS;
        ViewGroup parentView = null;
        View current = view;
        do {
            if (current instanceof CoordinatorLayout) {
                parentView = (ViewGroup) current;
                break;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    parentView = (ViewGroup) current;
                    break;
                }
                // A FrameLayout other than the content frame is only remembered, and the walk goes
                // on, so a higher one replaces it. For a view inside FrameLayout A inside
                // FrameLayout B, B is chosen unless a CoordinatorLayout or the content frame is
                // met first.
                parentView = (ViewGroup) current;
            }
            ViewParent parent = current.getParent();
            if (parent instanceof View) {
                current = (View) parent;
            } else {
                current = null;
            }
        } while (current != null);

        // Reached only when the path to the top holds no CoordinatorLayout and no FrameLayout.
        if (parentView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        Resources.Theme ctx = context.getTheme();
        // Both style attributes must resolve to resources for the mtrl layout to be used; if
        // either is missing, the design layout is inflated instead.
        TypedArray savedBackgroundStyledAttributes = ctx.obtainStyledAttributes(AppSnackbar.SNACKBAR_STYLE_ATTRS);
        int backgroundOverlayColorAlpha = savedBackgroundStyledAttributes.getResourceId(0, -1);
        int snackbarButtonStyleAttr = savedBackgroundStyledAttributes.getResourceId(1, -1);
        savedBackgroundStyledAttributes.recycle();
        // Inflated against parentView for its layout params but not attached to it.
        SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(
                backgroundOverlayColorAlpha != -1 && snackbarButtonStyleAttr != -1
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include,
                parentView,
                false
        );

        final AppSnackbar snackbar = new AppSnackbar(context, parentView, layout, layout);

        SnackbarLayout snackbarView = snackbar.view;

        SnackbarContentLayout contentView = ((SnackbarContentLayout) snackbarView.getChildAt(0));
        contentView.getMessageView().setText("");

        // These defaults are set before the callback runs, so the callback can override the 7000
        // duration, the empty message and the five-line limit.
        snackbar.duration = 7000;
        ((SnackbarContentLayout) snackbarView.getChildAt(0))
                .getMessageView().setMaxLines(5);

        callback.invoke(snackbar);

        ViewUtils.addSnackbarCallback(snackbar, new androidx.lifecycle.b1_2(5, snackbar));

        if (isError) {
            SwipeDismissCallback dismissCallback = new SwipeDismissCallback(snackbar, 0);
            SwipeDismissCallback dismissStateCallback = new SwipeDismissCallback(snackbar, 1);
            Intrinsics.checkNotNullParameter(snackbarView, "<this>");
            // Layout direction 0 is left-to-right, where only the right/end swipe flag is true; in
            // right-to-left only the left/start flag is true.
            boolean swipeInLeftStartDirection = snackbarView.getLayoutDirection() != 0;
            boolean swipeInRightEndDirection = snackbarView.getLayoutDirection() == 0;
            // The kind 1 callback, which dismisses, goes to the swipe listener. The kind 0
            // callback, which pauses or restores the timeout, goes to the touch listener.
            SwipeDismissListener swipeListener = new SwipeDismissListener(snackbarView, swipeInLeftStartDirection, swipeInRightEndDirection, dismissStateCallback);
            SwipeGestureDetector detector = new SwipeGestureDetector(snackbarView.getContext(), swipeListener, 0);
            snackbarView.setOnTouchListener(new GestureTouchListener(detector, swipeListener, dismissCallback));

            SnackbarPreDrawListener preDrawListener = new SnackbarPreDrawListener(snackbar);
            // The observer is kept in a local because the same instance and listener are handed to
            // ObserverCleanup, which is registered as a snackbar callback.
            ViewTreeObserver observer = snackbarView.getViewTreeObserver();
            observer.addOnPreDrawListener(preDrawListener);
            ViewUtils.addSnackbarCallback(snackbar, new ObserverCleanup(snackbar, observer, preDrawListener, 1));
        }

        // show now only without a delay and while the activity is at least started
        if (finalDuration <= 0 && mainActivity.lifecycleRegistry.d.compareTo(Lifecycle.State.STARTED) >= 0) {
            showSnackbar(snackbar, view, showAction);
            snackbar.show();
        } else {
            // Example: duration 0 with the activity RESUMED shows at once. Duration 0 while only
            // CREATED, or duration 2000 in any state, goes to a DeferredShowTask launched when
            // started, which receives the delay.
            ViewUtils.launchWhenStarted(mainActivity, new DeferredShowTask(finalDuration, this, snackbar, view, showAction, null));
        }
        return snackbar;
    }
}
