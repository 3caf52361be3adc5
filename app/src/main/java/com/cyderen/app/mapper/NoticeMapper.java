/*
 * Mapper for Notice that adds a paged query taking only the current page number.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.Notice;
import com.cyderen.common.util.Mapper;
import com.github.pagehelper.Page;

public interface NoticeMapper extends Mapper<Notice> {

    Page<Notice> selectByPage(Integer currentPage);
}
