/*
 * Creates, edits, lists, soft-deletes and enables or disables tenant organisations together with
 * their admin login account. Creating a tenant inserts the tenant row and its per-type device
 * counts. It then asks the remote role and user services for an admin role and user under the
 * tenant id, and finally runs the mapper's init for that id. Updates rewrite the device counts
 * wholesale, then either sync the existing admin's username and password or run the same
 * initialisation when no admin exists. Status switches and soft deletes also write to the tenant's
 * user rows.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.TenantDeviceNumber;
import com.cyderen.admin.bean.TenantItem;
import com.cyderen.admin.bean.TenantModel;
import com.cyderen.admin.dto.RoleEditDTO;
import com.cyderen.admin.dto.TenantSwitchStatusBean;
import com.cyderen.admin.dto.UserEditDTO;
import com.cyderen.admin.enums.RoleType;
import com.cyderen.admin.enums.TenantDeleteStatusEnum;
import com.cyderen.admin.enums.TenantStatusEnum;
import com.cyderen.admin.enums.UserStatusEnum;
import com.cyderen.admin.mapper.OrgUser;
import com.cyderen.admin.mapper.OrgUserMapper;
import com.cyderen.admin.mapper.Tenant;
import com.cyderen.admin.mapper.TenantDeviceNumberMapper;
import com.cyderen.admin.mapper.TenantMapper;
import com.cyderen.admin.remote.saas.sys.RoleManageRemote;
import com.cyderen.admin.remote.saas.sys.UserManageRemote;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.service.BaseService;
import com.cyderen.common.util.PwdUtil;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TenantService extends BaseService<TenantMapper,Tenant> {

    @Autowired
    private OrgUserMapper userMapper;
    @Autowired
    private TenantMapper tenantMapper;
    @Autowired
    private TenantDeviceNumberMapper deviceNumberMapper;
    @Autowired
    private RoleManageRemote roleManageRemote;
    @Autowired
    private UserManageRemote userManageRemote;

    /**
     * Synchronized, so adds on this instance run one at a time. Any exception rolls back the
     * tenant and device rows, including the duplicate-username check, which runs only after those
     * inserts.
     */
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public synchronized boolean add(TenantModel tenantModel) {
        // The total device count is the sum of each entry's number; for example, entries of 3 and
        // 5 store smartDeviceNumbers 8.
        int smartDeviceNumber = 0;
        if(CollectionUtils.isNotEmpty(tenantModel.getDeviceNumbers())) {
            for(TenantDeviceNumber deviceNumber:tenantModel.getDeviceNumbers()){
                smartDeviceNumber += deviceNumber.getNumber();
            }
        }
        Date now = new Date();
        tenantModel.setSmartDeviceNumbers(smartDeviceNumber);
        //设置默认值
        tenantModel.setDeleteStatus(TenantDeleteStatusEnum.ACTIVE.getStatus());
        tenantModel.setSignTime(now);
        tenantModel.setStatus(TenantStatusEnum.ACTIVE.getStatus());
        tenantModel.setOperateTime(now);

        // The device rows, remote calls and init below all read tenantModel.getId() after this
        // insert.
        super.insert(tenantModel);
        if(CollectionUtils.isNotEmpty(tenantModel.getDeviceNumbers())) {
            for(TenantDeviceNumber deviceNumber:tenantModel.getDeviceNumbers()){
                deviceNumber.setTenantId(tenantModel.getId());
                deviceNumberMapper.insert(deviceNumber);
                smartDeviceNumber += deviceNumber.getNumber();
            }
        }
        //用于登陆界面的用户，不同机构账户不能相同
        OrgUser dbUser = userMapper.selectByName(tenantModel.getUsername());
        if(dbUser!=null) {
            throw new InvalidParamException("已存在相同的机构账户，请更换账号.");
        }

        //新建机构时初始化角色和账户
        initRoleAndUser(tenantModel);

        //初始化机构
        tenantMapper.init(tenantModel.getId());
        return true;
    }

    //向服务平台发起请求，创建角色和用户
    private void initRoleAndUser(TenantModel tenantModel){
        // The admin role is created first so that its returned id can be set on the user before
        // the user is added under the same tenant id.
        UserEditDTO user = this.newOrgUser(tenantModel);
        //新建管理员角色
        Integer roleId = roleManageRemote.addRole(tenantModel.getId(),this.createAdminRole());
        user.setRoleId(roleId);
        userManageRemote.addUser(tenantModel.getId(),user);
    }

    private RoleEditDTO createAdminRole(){
        RoleEditDTO role = new RoleEditDTO();
        role.setName("管理员");
        role.setStatus((byte)1);
        role.setType(RoleType.ADMIN.getType());
        return role;
    }

    private UserEditDTO newOrgUser(TenantModel tenantModel){
        UserEditDTO user = new UserEditDTO();
        // The tenant's username becomes the user's phone, and the password is forwarded as given,
        // with gender fixed at 1.
        user.setGender((byte) 1);
        user.setName(tenantModel.getPrincipalName());
        user.setPassword(tenantModel.getPassword());
        user.setPhone(tenantModel.getUsername());
        user.setStatus(UserStatusEnum.ACTIVE.getStatus());
        return user;
    }

    public TableResultResponse<TenantItem> list(int pageNo, int size,Tenant tenant) {
        // As in other lists, startPage must directly precede selectByPage. A null or empty page
        // yields the empty response.
        PageHelper.startPage(pageNo,size);
        Page<TenantItem> page = tenantMapper.selectByPage(tenant);
        if(page==null || page.size()<1) {
            return new TableResultResponse<TenantItem>();
        }
        TableResultResponse<TenantItem> result = new TableResultResponse<>(page.getTotal(),page.getResult(),page.getPages());
        return result;
    }

    @Transactional(rollbackFor = Exception.class)
    public boolean update(TenantModel tenantModel) {
        //删除机构关联的设备数量
        deviceNumberMapper.deleteByTenantId(tenantModel.getId());
        int smartDeviceNumber = 0;
        if(CollectionUtils.isNotEmpty(tenantModel.getDeviceNumbers())) {
            for(TenantDeviceNumber deviceNumber:tenantModel.getDeviceNumbers()) {
                deviceNumber.setTenantId(tenantModel.getId());
                deviceNumberMapper.insert(deviceNumber);
                smartDeviceNumber += deviceNumber.getNumber();
            }
        }

        Date now = new Date();
        //设置默认值
        tenantModel.setSmartDeviceNumbers(smartDeviceNumber);
        tenantModel.setOperateTime(now);

        // If no admin is found, a non-empty password is required. The full role, user and init
        // sequence then runs, and the tenant's status is set to active.
        OrgUser user = userMapper.selectAdminByTenantId(tenantModel.getId());
        if(user==null){
            if(StringUtils.isEmpty(tenantModel.getPassword())){
                throw new InvalidParamException("密码不能空.");
            }
            //新建机构时初始化角色和账户
            initRoleAndUser(tenantModel);

            //初始化机构
            tenantMapper.init(tenantModel.getId());
            //重置机构状态为启用
            tenantModel.setStatus(TenantStatusEnum.ACTIVE.getStatus());
        }else {
            // This fresh OrgUser carries only the id and the fields that differ, so the selective
            // update touches just those columns. It is skipped entirely when nothing changed.
            OrgUser dbUser = new OrgUser();
            dbUser.setId(user.getId());
            boolean changed = false;
            if(!StringUtils.equals(user.getUsername(),tenantModel.getUsername())){
                //用于登陆界面的用户，不同机构账户不能相同
                OrgUser sameNameUser = userMapper.selectByName(tenantModel.getUsername());
                if(sameNameUser!=null && !sameNameUser.getId().equals(user.getId())) {
                    throw new InvalidParamException("已存在相同的机构账户，请更换账号.");
                }
                dbUser.setUsername(tenantModel.getUsername());
                changed = true;
            }
            // A non-empty password is re-hashed with a newly generated salt. An empty one keeps
            // the stored password and salt.
            if(StringUtils.isNotEmpty(tenantModel.getPassword())){
                String salt = PwdUtil.generateSalt();
                dbUser.setSalt(salt);
                dbUser.setPassword(PwdUtil.generatePwd(tenantModel.getPassword(),salt));
                changed = true;
            }
            if(changed){
                userMapper.updateByPrimaryKeySelective(dbUser);
            }
        }
        // A selective update, so fields left null in tenantModel keep their stored values.
        super.updateSelectiveById(tenantModel);
        return true;
    }

    public TenantModel getById(Integer id) {
        Tenant tenant = tenantMapper.getById(id);
        // An unknown id throws InvalidParamException.
        if(tenant==null){
            throw  new InvalidParamException("该机构不存在.");
        }
        // The admin may be absent, in which case username stays unset. The password is never
        // copied into the returned model.
        OrgUser user = userMapper.selectAdminByTenantId(id);
        TenantModel model = new TenantModel();
        model.setAddress(tenant.getAddress());
        model.setAreaCovered(tenant.getAreaCovered());
        model.setAvailableBeginDate(tenant.getAvailableBeginDate());
        model.setAvailableEndDate(tenant.getAvailableEndDate());
        model.setContracts(tenant.getContracts());
        model.setGatewayNumbers(tenant.getGatewayNumbers());
        model.setId(id);
        model.setName(tenant.getName());
        model.setPrincipalName(tenant.getPrincipalName());
        model.setPhone(tenant.getPhone());
        model.setAddress(tenant.getAddress());
        model.setPrincipalPhone(tenant.getPrincipalPhone());
        model.setScale(tenant.getScale());
        model.setSignTime(tenant.getSignTime());
        model.setProvince(tenant.getProvince());
        model.setCity(tenant.getCity());
        model.setArea(tenant.getArea());
        if(user!=null) {
            model.setUsername(user.getUsername());
        }
        List<TenantDeviceNumber> devices = deviceNumberMapper.listByTenantId(id);
        model.setDeviceNumbers(devices);
        return model;
    }

    /**
     * Only the tenant's admin account is marked deleted. The tenant row keeps its data and just
     * gets the deleted status.
     */
    public void softDeleteById(Integer id) {
        //查询机构对应的管理员
        OrgUser user = userMapper.selectAdminByTenantId(id);
        if(user!=null){
            //同步删除管理员账户
            OrgUser changeUser = new OrgUser();
            changeUser.setId(user.getId());
            changeUser.setStatus(UserStatusEnum.DELETED.getStatus());
            userMapper.updateByPrimaryKeySelective(changeUser);
        }
        Tenant tenant = new Tenant();
        tenant.setId(id);
        tenant.setDeleteStatus(TenantDeleteStatusEnum.DELETED.getStatus());
        super.updateSelectiveById(tenant);
    }


    /**
     * The same status value is written to the tenant and to every one of its users in one
     * transaction, so it must be meaningful for both.
     */
    @Transactional(rollbackFor = Exception.class)
    public void switchStatus(TenantSwitchStatusBean bean) {
        // Users are read before the tenant update. A null or empty list means only the tenant row
        // changes.
        List<OrgUser> users = userMapper.selectUsersByTenantId(bean.getTenantId());
        Tenant tenant = new Tenant();
        tenant.setId(bean.getTenantId());
        tenant.setStatus((bean.getStatus()));
        tenant.setOperator(bean.getOperator());
        tenant.setOperateTime(new Date());
        updateSelectiveById(tenant);
        if(CollectionUtils.isNotEmpty(users)){
            for(OrgUser user:users){
                if(user!=null) {
                    OrgUser changeUser = new OrgUser();
                    changeUser.setId(user.getId());
                    changeUser.setStatus(bean.getStatus());
                    userMapper.updateByPrimaryKeySelective(changeUser);
                }
            }
        }
    }
}
