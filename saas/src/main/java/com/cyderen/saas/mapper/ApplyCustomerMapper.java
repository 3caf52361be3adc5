/*
 * MyBatis mapper for ApplyCustomer rows. Its list query takes name, contact and phone filters,
 * bound under those names, and returns a PageHelper Page.
 */
package com.cyderen.saas.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.saas.bean.ApplyCustomer;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

public interface ApplyCustomerMapper extends Mapper<ApplyCustomer> {

    Page<ApplyCustomer> list(@Param("name") String name, @Param("contact") String contact, @Param("phone") String phone);

}
