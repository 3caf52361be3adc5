/*
 * Mapper typed to Oldman, while filterByPage takes and returns OldmanItem values in a PageHelper
 * Page.
 */
package com.cyderen.community.mapper;

import com.cyderen.admin.bean.OldmanItem;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.common.util.Mapper;
import com.github.pagehelper.Page;

public interface COldmanMapper extends Mapper<Oldman> {

      Page<OldmanItem> filterByPage(OldmanItem itme);
}
