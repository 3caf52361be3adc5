/*
 * Motion state codes 0 to 5, plus static checks that classify a raw int code. The checks compare
 * against each constant's status field, so they take the numeric code rather than the enum. A code
 * outside 0 to 5 makes every check return false.
 */
package com.cyderen.das.enums;

/**
 * 体动状态，伴随体动状态的生命体征均不可用
 */
public enum MotionStatus {
    //正常
    NORMAL(0),
    //标记学习 特征值不稳，数据不可用
    SIGN_STUDY(1),
    //标记弱，表示心率等体征信息不可用，但不用等待判断入睡等信息
    SIGN_WEAK(2),
    //体动弱，浅睡到浅睡，表示心率等体征信息不可用，10分钟内来3次强体动置睡眠离床
    MOVE_WEAK(3),
    //体动普通，睡眠到醒，表示心率等体征信息不可用，正常睡眠
    MOVE_NORMAL(4),
    //体动强，一般弱体动不会产生自然醒（4,5合并时，由于体动计数达到5次，进入新的阶段，数据正常）
    MOVE_STRONG(5);

    private int status;

    MotionStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 判断是否为浅睡状态
     * @param motion 运动状态
     * @return true,false
     */
    public static boolean isLightSleep(int motion){
        // True for 0 or 3, so weak motion still counts as light sleep.
        return (motion==NORMAL.status || motion==MOVE_WEAK.status);
    }

    /**
     * 浅睡到醒
     */
    public static boolean lightSleepToAwake(int motion){
        // Matches codes 3, 4 and 5; deepToLight below tests exactly the same set.
        return (motion==MOVE_NORMAL.status || motion==MOVE_STRONG.status || motion==MOVE_WEAK.status);
    }

    /**
     * 深睡到浅睡
     */
    public static boolean deepToLight(int motion){
        return (motion==MOVE_NORMAL.status || motion==MOVE_STRONG.status || motion==MOVE_WEAK.status);
    }

    /**
     * 体动不可用
     */
    public static boolean isNoise(int motion){
        // Codes 1 and 2 are the flagged states whose vital signs the comments mark unusable.
        return  (motion==SIGN_STUDY.status || motion==SIGN_WEAK.status);
    }

    /**
     * 体动过强
     */
    public static boolean isBodyMove(int motion){
        return (motion==MOVE_STRONG.status);
    }

}
