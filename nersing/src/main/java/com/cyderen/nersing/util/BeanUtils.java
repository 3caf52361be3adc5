/*
 * Converts Grades and Region entity lists into DTO lists. It creates one fresh DTO per source,
 * copies properties with matching names through Spring's BeanUtils, and appends it to the caller's
 * targets list in source order.
 */
package com.cyderen.nersing.util;

import com.cyderen.nersing.bean.Grades;
import com.cyderen.nersing.bean.Region;
import com.cyderen.nersing.dto.GradesDTO;
import com.cyderen.nersing.dto.RegionDTO;

import java.util.List;

public class BeanUtils {

    public static <T> void copyGradesProperties(List<Grades> sources, List<GradesDTO> targets) {
        // A null or empty source list, or a null targets list, leaves targets unchanged; entries
        // already in targets are kept.
        if(sources==null || sources.size() == 0 || targets == null){
            return;
        }
        sources.forEach(source-> {
            GradesDTO target = new GradesDTO();
            // Fully qualified because this class is also named BeanUtils.
            org.springframework.beans.BeanUtils.copyProperties(source,target);
            targets.add(target);
        });

    }

    public static <T> void copyRegionProperties(List<Region> sources, List<RegionDTO> targets) {
        if(sources==null || sources.size() == 0 || targets == null){
            return;
        }
        sources.forEach(source-> {
            RegionDTO target = new RegionDTO();
            org.springframework.beans.BeanUtils.copyProperties(source,target);
            targets.add(target);
        });

    }

}
