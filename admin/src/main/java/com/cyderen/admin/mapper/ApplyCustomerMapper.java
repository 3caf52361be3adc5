/*
 * Returns ApplyCustomer rows as a PageHelper Page, with an ApplyCustomer as the query's parameter
 * object.
 */
package com.cyderen.admin.mapper;

import com.cyderen.common.util.Mapper;
import com.github.pagehelper.Page;

public interface ApplyCustomerMapper extends Mapper<ApplyCustomer>  {

    Page<ApplyCustomer> list(ApplyCustomer applyCustomer);

}
