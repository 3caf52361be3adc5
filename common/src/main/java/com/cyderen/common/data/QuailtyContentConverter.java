/*
 * Rates a list of daily quality reports as one evaluation type. Each report counts as good when
 * its quality is QualityEnum.NORMAL and as bad otherwise, and the two counts are looked up in a
 * fixed table for sleep or for toilet. Counts absent from the table rate as EvaluateTypeEnum.BAD.
 */
package com.cyderen.common.data;

import com.cyderen.common.bean.DayQualityReport;
import com.cyderen.common.enums.EvaluateTypeEnum;
import com.cyderen.common.enums.QualityEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class QuailtyContentConverter {

    private static Map<String, Integer> SLEEP_TOTAL_QUAILTY_MAP = new HashMap<>();

    private static Map<String, Integer> TOILET_TOTAL_QUAILTY_MAP = new HashMap<>();

    // keys are "<good count><bad count>"
    static{
            SLEEP_TOTAL_QUAILTY_MAP.put("50", EvaluateTypeEnum.GOOD.getType());
            SLEEP_TOTAL_QUAILTY_MAP.put("41", EvaluateTypeEnum.SOSO.getType());
            SLEEP_TOTAL_QUAILTY_MAP.put("32", EvaluateTypeEnum.SOSO.getType());
            SLEEP_TOTAL_QUAILTY_MAP.put("23", EvaluateTypeEnum.SOSO.getType());


            TOILET_TOTAL_QUAILTY_MAP.put("50", EvaluateTypeEnum.GOOD.getType());
            TOILET_TOTAL_QUAILTY_MAP.put("41", EvaluateTypeEnum.GOOD.getType());
            TOILET_TOTAL_QUAILTY_MAP.put("32", EvaluateTypeEnum.SOSO.getType());
            TOILET_TOTAL_QUAILTY_MAP.put("23", EvaluateTypeEnum.SOSO.getType());
    }

    /**
     * An empty or null list yields EvaluateTypeEnum.NONE here, whereas the toilet rating below
     * treats it as GOOD.
     */
    public static Integer computeSleepSocre(List<DayQualityReport> reports){
        if(CollectionUtils.isEmpty(reports)){
            return EvaluateTypeEnum.NONE.getType();
        }
        return computeSocre(reports, SLEEP_TOTAL_QUAILTY_MAP);

    }


    public static Integer computeToiletSocre(List<DayQualityReport> reports){
        if(CollectionUtils.isEmpty(reports)){
            return EvaluateTypeEnum.GOOD.getType();
        }
        return computeSocre(reports, TOILET_TOTAL_QUAILTY_MAP);
    }

    private static Integer computeSocre(List<DayQualityReport> reports,  Map<String, Integer> totalQuailtyMap){
        int good = 0;
        int bad = 0;
        for(DayQualityReport dayQualityReport : reports){
            if(dayQualityReport.getQuality().intValue() == QualityEnum.NORMAL.getType()){
                ++ good;
            }else{
                ++ bad;
            }
        }
        // Four good and one bad gives "41", which maps to 2 for sleep but 1 for toilet. Three good
        // and none bad gives "30", which is absent.
        String score = String.format("%s%s", good, bad);

        Integer result = totalQuailtyMap.get(score);

        // Any total other than five reports, or more than three bad out of five, misses the table
        // and lands here.
        if(result == null){
            return EvaluateTypeEnum.BAD.getType();
        }
        return result;

    }

}
