/*
 * Holds fourteen ready-made composable content lambdas for the moments screen. Each is built once,
 * when the object is first accessed, and then reused instead of being rebuilt. Each field wraps
 * the shared INSTANCE of a separate block class through composableLambdaInstance, passing an
 * integer key and a false tracking flag. The result is cast to a plain function type, and these
 * unchecked casts are why the warning is suppressed. Other code reads the fields, while only this
 * object may reassign them.
 */
package com.fenmetia.app.ui.moments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the moments screen.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MomentsScreenKt` {
    /**
     * The first argument is the group key the runtime uses to identify this lambda, and each field
     * passes a distinct key. The Composer and Int parameters of the resulting function carry the
     * current composer and its change flags.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1823930803,
        false,
        `ComposableSingletons$MomentsScreenKt$1`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        /**
         * Keeps the getter internal while confining writes to this object.
         */
        private set

    /**
     * Field numbers do not follow the block class numbers. lambda_2 to lambda_9 wrap blocks 7 to
     * 14, and blocks 2 to 6 back lambda_10 to lambda_14, so pair them by the class named rather
     * than by position.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1589501906,
        false,
        `ComposableSingletons$MomentsScreenKt$7`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -385931295,
        false,
        `ComposableSingletons$MomentsScreenKt$8`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1806805514,
        false,
        `ComposableSingletons$MomentsScreenKt$9`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -889205536,
        false,
        `ComposableSingletons$MomentsScreenKt$10`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1720306886,
        false,
        `ComposableSingletons$MomentsScreenKt$11`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        152962979,
        false,
        `ComposableSingletons$MomentsScreenKt$12`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        private set

    /**
     * The RowScope receiver means this content runs inside a Row's scope. It fits only where a
     * RowScope lambda is expected, unlike the two-argument Composer and Int lambdas.
     */
    internal var lambda_8: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -2140913562,
        false,
        `ComposableSingletons$MomentsScreenKt$13`.INSTANCE,
    ) as Function3<RowScope, Composer, Int, Unit>
        private set

    internal var lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1280388132,
        false,
        `ComposableSingletons$MomentsScreenKt$14`.INSTANCE,
    ) as Function3<RowScope, Composer, Int, Unit>
        private set

    internal var lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        14646527,
        false,
        `ComposableSingletons$MomentsScreenKt$2`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1725297374,
        false,
        `ComposableSingletons$MomentsScreenKt$3`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        173268036,
        false,
        `ComposableSingletons$MomentsScreenKt$4`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        private set

    internal var lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
        441915764,
        false,
        `ComposableSingletons$MomentsScreenKt$5`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
        private set

    /**
     * Third RowScope-shaped field, alongside lambda_8 and lambda_9.
     */
    internal var lambda_14: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        747777784,
        false,
        `ComposableSingletons$MomentsScreenKt$6`.INSTANCE,
    ) as Function3<RowScope, Composer, Int, Unit>
        private set
}
