/*
 * Builds a translation animator for a view and keeps that view's translation consistent when the
 * surrounding transition is interrupted. createTranslationAnimator puts the view at the
 * animation's first point right away. If a screen position was left as a tag on the transition
 * context's view, the animation starts from that position instead. The TranslationListener it
 * attaches restores the original translation on end or cancel. It also stores the on-screen
 * position in that tag during prepare and clears the tag once the transition completes without
 * being cancelled.
 */
package view.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.BaseInterpolator;

public final class TranslationAnimations {

    /**
     * The animation runs X from endLeft to endRight and Y from endTop to endBottom, so endLeft and
     * endTop are its first values despite their names. When both axes already match, it returns
     * null, adds no listener and leaves the view at (endLeft, endTop).
     */
    public static ObjectAnimator createTranslationAnimator(View view, TransitionContext transitionContext, int startLeft, int startTop, float endLeft, float endTop, float endRight, float endBottom, BaseInterpolator interpolator, Transition transition) {
        // The translation from before any change is kept so the listener can put it back later.
        float currentX = view.getTranslationX();
        float currentY = view.getTranslationY();
        // This read must happen before the listener is built, because the listener's constructor
        // removes the tag.
        int[] startPosition = (int[]) transitionContext.view.getTag(R.id.transitionPosition);
        ObjectAnimator anim = null;
        // A position left behind by an interrupted transition replaces the given start translation.
        if (startPosition != null) {
            // Converts the saved screen x into a translation: a saved x of 150, startLeft of 100
            // and current translation of 10 give 60.
            endLeft = (startPosition[0] - startLeft) + currentX;
            endTop = (startPosition[1] - startTop) + currentY;
        }
        // This is set before the check below, so the view ends at this position even when no
        // animator is returned.
        view.setTranslationX(endLeft);
        view.setTranslationY(endTop);
        if (endLeft != endRight || endTop != endBottom) {
            anim = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, endLeft, endRight), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, endTop, endBottom));
            TranslationListener translationListener = new TranslationListener(view, transitionContext.view, currentX, currentY);
            // It is registered on the transition as well as the animator, so events from both
            // reach the same listener.
            transition.addListener(translationListener);
            anim.addListener(translationListener);
            anim.setInterpolator(interpolator);
        }
        return anim;
    }

    public static final class TranslationListener extends AnimatorListenerAdapter implements Transition.TransitionListener {
        public int[] screenPosition;
        public boolean cancelled;
        public final float originalX;
        public final float originalY;
        public float savedX;
        public float savedY;
        public final View tagView;
        public final View view;

        public TranslationListener(View view, View view2, float x, float y) {
            this.view = view;
            this.tagView = view2;
            this.originalX = x;
            this.originalY = y;
            // Takes over any position left by an earlier transition and removes it from the tag,
            // so each stored position is used only once; onTransitionPrepare reuses the array.
            this.screenPosition = (int[]) view2.getTag(R.id.transitionPosition);
            int[] savedPosition = this.screenPosition;
            if (savedPosition != null) {
                view2.setTag(R.id.transitionPosition, null);
            }
        }

        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public final void onAnimationEnd(Animator animator) {
            onAnimationEnd(animator, false);
        }

        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationEnd(Animator animation, boolean isReverse) {
            // After a reversed end, the view stays wherever the animator left it.
            if (!isReverse) {
                this.view.setTranslationX(this.originalX);
                this.view.setTranslationY(this.originalY);
            }
        }

        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public final void onAnimationCancel(Animator animation) {
            // Setting cancelled stops onTransitionComplete from clearing the tag, so a position
            // stored by onTransitionPrepare is kept.
            this.cancelled = true;
            this.view.setTranslationX(this.originalX);
            this.view.setTranslationY(this.originalY);
        }

        @Override // view.compat.Transition.TransitionListener
        public final void onTransitionEnd(Transition transition) {
            onTransitionComplete(transition);
        }

        @Override // view.compat.Transition.TransitionListener
        public final void onTransitionCancel(Transition transition) {
            this.cancelled = true;
            this.view.setTranslationX(this.originalX);
            this.view.setTranslationY(this.originalY);
        }

        @Override // view.compat.Transition.TransitionListener
        public final void onTransitionPause() {
            // Reapplies the translation saved by onTransitionPrepare; if that method never ran,
            // both saved values are 0.
            this.view.setTranslationX(this.savedX);
            this.view.setTranslationY(this.savedY);
        }

        @Override // view.compat.Transition.TransitionListener
        public final void onTransitionPrepare() {
            if (this.screenPosition == null) {
                this.screenPosition = new int[2];
            }
            // Records where the view is on screen so a following transition can start from there.
            this.view.getLocationOnScreen(this.screenPosition);
            this.tagView.setTag(R.id.transitionPosition, this.screenPosition);
            // The live translation is saved before the reset so that onTransitionPause can restore
            // it.
            this.savedX = this.view.getTranslationX();
            this.savedY = this.view.getTranslationY();
            this.view.setTranslationX(this.originalX);
            this.view.setTranslationY(this.originalY);
        }

        @Override // view.compat.Transition.TransitionListener
        public final void onTransitionComplete(Transition transition) {
            if (!this.cancelled) {
                this.tagView.setTag(R.id.transitionPosition, null);
            }
        }

        @Override // view.compat.Transition.TransitionListener
        public final void onTransitionStart(Transition transition) {
        }
    }
}
