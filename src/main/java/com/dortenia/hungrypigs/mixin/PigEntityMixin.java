/*
 * Gives the pig class named in @Mixin a target position, a target item stack and an eating timer
 * behind the HasTarget and EatFood accessors, and appends three food goals after its goal setup.
 * Status byte 10 sets the timer to 40, each method_5773 call lowers it to no less than zero, and
 * the neck and head angles follow from it.
 */
package com.dortenia.hungrypigs.mixin;

import com.dortenia.hungrypigs.api.*;
import com.dortenia.hungrypigs.entity.ai.*;
import net.minecraft.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1452.class)
public abstract class PigEntityMixin extends class_1429 implements HasTarget, EatFood {
    private class_243 targetPos;
    private class_1799 targetStack = class_1799.field_8037;
    private int eatFoodTimer;

    protected PigEntityMixin(class_1937 world) {
        super(world);
    }

    @Inject(method = "method_5959", at = @At("TAIL"))
    protected void addFoodGoals(CallbackInfo ci) {
        FindFoodGoal findFood = new FindFoodGoal(this);
        // Eat and walk read the finder's latest target through method references.
        this.field_6201.method_6497(3, new EatFoodGoal(this, findFood::getTarget));
        this.field_6201.method_6497(4, new WalkToFoodGoal(this, findFood::getTarget));
        this.field_6201.method_6497(5, findFood);
    }

    @Override
    public void method_5711(byte status) {
        if (status == 10) {
            // Must match the 40 in getNeckAngle, which times the ease-out from here.
            this.eatFoodTimer = 40;
        } else {
            super.method_5711(status);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.eatFoodTimer = Math.max(this.eatFoodTimer - 1, 0);
    }

    // 0 at rest, 1 with the head down, easing in and out over 4 ticks.
    @Override
    public float getNeckAngle(float delta) {
        float ticks = this.eatFoodTimer - delta;
        // With delta 0.5, timer 40 gives 0.5 / 4 = 0.125; timer 20 gives 19.5 / 4, capped at 1.
        return this.eatFoodTimer > 0 ? Math.min(1.0f, Math.min(ticks, 40 - ticks) / 4.0f) : 0.0f;
    }

    @Override
    public float getHeadAngle(float delta) {
        // Full lowering gives PI / 5 radians, 36 degrees.
        return this.getNeckAngle(delta) * (float) Math.PI / 5.0f;
    }

    @Override
    public class_243 getTargetPos() { return this.targetPos; }

    @Override
    public void setTargetPos(class_243 targetPos) { this.targetPos = targetPos; }

    @Override
    public class_1799 getTargetStack() { return this.targetStack; }

    @Override
    public void setTargetStack(class_1799 targetStack) { this.targetStack = targetStack; }

    @Override
    public int getEatFoodTimer() { return this.eatFoodTimer; }

    @Override
    public void setEatFoodTimer(int eatFoodTimer) { this.eatFoodTimer = eatFoodTimer; }
}
