/*
 * Builds an Animation from the given Context; each implementation decides which one.
 */
package app.animation;

import android.content.Context;
import android.view.animation.Animation;

public interface AnimationFactory {

    Animation createAnimation(Context context);
}
