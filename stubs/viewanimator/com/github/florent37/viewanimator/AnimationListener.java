// Stand-in for ViewAnimator 1.1.0 (com.github.florent37.viewanimator.AnimationListener): callbacks for the start and the
// end of a whole animation chain.
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
