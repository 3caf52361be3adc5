package com.cyderen.saas.remote.org;

import com.cyderen.saas.bean.Grades;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 护理等级
 *
 */
@Service
@FeignClient(name = "aak-core-service")
@RequestMapping(value = "/org/{tenantId}/grades")
public interface GradesRemote {
	
	/**
	 * 获取所有的等级设置信息
	 * @param tenantId
	 * @return
	 */
	@GetMapping("")
	List<Grades> list(@PathVariable("tenantId") Integer tenantId);
	
	/**
	 * 增加护理等级信息
	 * @param tenantId
	 * @param grades
	 */
	@PostMapping("")
	void add(@PathVariable("tenantId") Integer tenantId, @RequestBody Grades grades);
	
	/**
	 * 修改护理等级信息
	 * 
	 * @param id
	 * @param grades
	 */
	@PutMapping("/{id}")
	void update(@PathVariable("tenantId") Integer tenantId, @PathVariable("id") Long id, @RequestBody Grades grades);

	/**
	 * 删除护理等级信息
	 * @param id
	 * @param tenantId
	 */
	@DeleteMapping("/{id}")
	void delete(@PathVariable("id") Integer id, @PathVariable("tenantId") Integer tenantId);
	
	/**
	 * 设置护理等级信息
	 * @param tenantId
	 * @param grades
	 */
	@PostMapping("/set")
	void set(@PathVariable("tenantId") Integer tenantId, @RequestBody List<Grades> grades);

}
