/*
 * Model for the left-side information of a large display screen, holding several short text
 * settings, a start time, a list of HzDpLeftInfo entries and two multi-value fields. The
 * allergy-history and special-attention values are stored as single strings joined with
 * SPLIT_CHAR. The list setters join into those strings and the list getters split them back, so
 * the string fields are the source of truth and the stored list fields are not read back. equals,
 * hashCode and toString all go through the getters, so they compare and print the derived lists
 * rather than the stored list fields.
 */
package com.cyderen.saas.bean;

import com.cyderen.common.util.ListUtil;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@ApiModel("大屏左侧信息的对象模型")
public class HzDpSettings {
	
	/**
	 * Two-character separator; split receives "\\!&", where the backslash escapes the "!" for the
	 * regex engine and the pattern still matches the literal text "!&". An entry that itself
	 * contains "!&" comes back as two entries.
	 */
	private static final String SPLIT_CHAR = "!&";
    @ApiModelProperty(value = "ID", required = false)
    private Long id;

    @ApiModelProperty(value = "q8h", required = false)
    private String q8h;

    @ApiModelProperty(value = "bid", required = false)
    private String bid;

    @ApiModelProperty(value = "qd", required = false)
    private String qd;

    @ApiModelProperty(value = "血糖", required = false)
    private String bloodSugar;

    @ApiModelProperty(value = "10pm血糖", required = false)
    private String tenpmBs;

    @ApiModelProperty(value = "尿量", required = false)
    private String urineVolume;

    @ApiModelProperty(hidden = true)
    private String allergy;

    @ApiModelProperty(hidden = true)
    private String special;

    /**
     * Jackson writes and reads this as "yyyy-MM-dd HH:mm:ss" in GMT+8 whatever the server zone; it
     * is hidden from the Swagger docs but Jackson still binds it.
     */
    @ApiModelProperty(value = "系统开始时间", required = false, hidden = true)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date systemStartTime;

	/**
	 * Carries no annotation, so it appears in the Swagger model with no description; it takes part
	 * in equals and hashCode through List equality, which is order-sensitive.
	 */
	private List<HzDpLeftInfo> infos;
    
    @ApiModelProperty(hidden = true)
    private Integer tenantId;
    
    /**
     * Written by setAlleryList but not returned; getAlleryList rebuilds the list from allergy
     * instead.
     */
    @ApiModelProperty(value = "过敏史", required = false)
    private List<String> alleryList;
    
    @ApiModelProperty(value = "特别关注", required = false)
    private List<String> specialList;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQ8h() {
        return q8h;
    }

    public void setQ8h(String q8h) {
        // The plain string setters trim surrounding whitespace and keep null as null, so "  5 " is
        // stored as "5" and equals compares the trimmed values.
        this.q8h = q8h == null ? null : q8h.trim();
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid == null ? null : bid.trim();
    }

    public String getQd() {
        return qd;
    }

    public void setQd(String qd) {
        this.qd = qd == null ? null : qd.trim();
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar == null ? null : bloodSugar.trim();
    }

    public String getUrineVolume() {
        return urineVolume;
    }

    public void setUrineVolume(String urineVolume) {
        this.urineVolume = urineVolume == null ? null : urineVolume.trim();
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy == null ? null : allergy.trim();
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special == null ? null : special.trim();
    }

    public Date getSystemStartTime() {
        return systemStartTime;
    }

    public void setSystemStartTime(Date systemStartTime) {
        this.systemStartTime = systemStartTime;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

	public String getTenpmBs() {
		return tenpmBs;
	}

	/**
	 * Stores the value as given, without the trim applied by the neighbouring string setters.
	 */
	public void setTenpmBs(String tenpmBs) {
		this.tenpmBs = tenpmBs;
	}

	/**
	 * Builds a fresh list on every call from allergy: null or "" gives an empty list, and "A!&B"
	 * splits into "A" and "B". String.split drops trailing empty pieces, so "A!&" yields just "A",
	 * while "!&A" yields an empty first entry. Changing the returned list does not touch allergy.
	 */
	public List<String> getAlleryList() {
		List<String> list=Lists.newArrayList();
		if (StringUtils.isNotEmpty(allergy)) {
			String[] allergyArray = allergy.split("\\" + SPLIT_CHAR);
			list=ListUtil.fromArray(allergyArray);
		}
		return list;
	}

	/**
	 * A non-empty list is joined with SPLIT_CHAR into allergy; a null or empty list leaves allergy
	 * unchanged, so a previously stored value survives and getAlleryList still returns the old
	 * entries.
	 */
	public void setAlleryList(List<String> alleryList) {
		if (CollectionUtils.isNotEmpty(alleryList)) {
			allergy=com.cyderen.common.util.StringUtils.concat(alleryList, SPLIT_CHAR);
		}
		this.alleryList = alleryList;
	}

	/**
	 * Same splitting as getAlleryList, applied to special.
	 */
	public List<String> getSpecialList() {
		List<String> list=Lists.newArrayList();
		if (StringUtils.isNotEmpty(special)) {
			String[] allergyArray = special.split("\\" + SPLIT_CHAR);
			list=ListUtil.fromArray(allergyArray);
		}
		return list;
	}

	/**
	 * Same joining as setAlleryList, applied to special; an empty or null list does not clear
	 * special.
	 */
	public void setSpecialList(List<String> specialList) {
		if (CollectionUtils.isNotEmpty(specialList)) {
			special=com.cyderen.common.util.StringUtils.concat(specialList, SPLIT_CHAR);
		}
		this.specialList = specialList;
	}

	/**
	 * Stand-alone demo: stores two entries through setAlleryList, then prints the joined allergy
	 * string and the list split back from it.
	 */
	public static void main(String[] args) {
		HzDpSettings hzDpSettings = new HzDpSettings();
		List<String> alleryList = Lists.newArrayList();
		alleryList.add("1好床");
		alleryList.add("2号床");
		hzDpSettings.setAlleryList(alleryList );
		System.out.println(hzDpSettings.getAllergy() );
		System.out.println(Arrays.toString(hzDpSettings.getAlleryList().toArray()) );
	}

	public List<HzDpLeftInfo> getInfos() {
		return infos;
	}

	public void setInfos(final List<HzDpLeftInfo> infos) {
		this.infos = infos;
	}

	/**
	 * Compares field by field through the getters, treating a pair as equal when both are null or
	 * equals holds. Because alleryList and specialList are read through their getters, two objects
	 * with the same allergy and special text compare equal even if their stored list fields
	 * differ.
	 */
	@Override public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof HzDpSettings)) return false;
		HzDpSettings other = (HzDpSettings) o;
		// canEqual lets a subclass that overrides it refuse equality with a plain HzDpSettings,
		// which keeps equals symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$id = getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$q8h = getQ8h();
		final Object other$q8h = other.getQ8h();
		if (this$q8h == null ? other$q8h != null : !this$q8h.equals(other$q8h)) return false;
		final Object this$bid = getBid();
		final Object other$bid = other.getBid();
		if (this$bid == null ? other$bid != null : !this$bid.equals(other$bid)) return false;
		final Object this$qd = getQd();
		final Object other$qd = other.getQd();
		if (this$qd == null ? other$qd != null : !this$qd.equals(other$qd)) return false;
		final Object this$bloodSugar = getBloodSugar();
		final Object other$bloodSugar = other.getBloodSugar();
		if (this$bloodSugar == null ? other$bloodSugar != null : !this$bloodSugar.equals(other$bloodSugar))
			return false;
		final Object this$tenpmBs = getTenpmBs();
		final Object other$tenpmBs = other.getTenpmBs();
		if (this$tenpmBs == null ? other$tenpmBs != null : !this$tenpmBs.equals(other$tenpmBs)) return false;
		final Object this$urineVolume = getUrineVolume();
		final Object other$urineVolume = other.getUrineVolume();
		if (this$urineVolume == null ? other$urineVolume != null : !this$urineVolume.equals(other$urineVolume))
			return false;
		final Object this$allergy = getAllergy();
		final Object other$allergy = other.getAllergy();
		if (this$allergy == null ? other$allergy != null : !this$allergy.equals(other$allergy)) return false;
		final Object this$special = getSpecial();
		final Object other$special = other.getSpecial();
		if (this$special == null ? other$special != null : !this$special.equals(other$special)) return false;
		final Object this$systemStartTime = getSystemStartTime();
		final Object other$systemStartTime = other.getSystemStartTime();
		if (this$systemStartTime == null ? other$systemStartTime != null
				: !this$systemStartTime.equals(other$systemStartTime))
			return false;
		final Object this$infos = getInfos();
		final Object other$infos = other.getInfos();
		if (this$infos == null ? other$infos != null : !this$infos.equals(other$infos)) return false;
		final Object this$tenantId = getTenantId();
		final Object other$tenantId = other.getTenantId();
		if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
		final Object this$alleryList = getAlleryList();
		final Object other$alleryList = other.getAlleryList();
		if (this$alleryList == null ? other$alleryList != null : !this$alleryList.equals(other$alleryList))
			return false;
		final Object this$specialList = getSpecialList();
		final Object other$specialList = other.getSpecialList();
		if (this$specialList == null ? other$specialList != null : !this$specialList.equals(other$specialList))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) { return other instanceof HzDpSettings; }

	/**
	 * Folds each getter value into result with multiplier 59, using 43 for null; with id null the
	 * first step gives 1 * 59 + 43 = 102. It reads the same getters as equals, so equal objects
	 * get equal hashes, and the derived lists are rebuilt on every call.
	 */
	@Override public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $q8h = getQ8h();
		result = result * PRIME + ($q8h == null ? 43 : $q8h.hashCode());
		final Object $bid = getBid();
		result = result * PRIME + ($bid == null ? 43 : $bid.hashCode());
		final Object $qd = getQd();
		result = result * PRIME + ($qd == null ? 43 : $qd.hashCode());
		final Object $bloodSugar = getBloodSugar();
		result = result * PRIME + ($bloodSugar == null ? 43 : $bloodSugar.hashCode());
		final Object $tenpmBs = getTenpmBs();
		result = result * PRIME + ($tenpmBs == null ? 43 : $tenpmBs.hashCode());
		final Object $urineVolume = getUrineVolume();
		result = result * PRIME + ($urineVolume == null ? 43 : $urineVolume.hashCode());
		final Object $allergy = getAllergy();
		result = result * PRIME + ($allergy == null ? 43 : $allergy.hashCode());
		final Object $special = getSpecial();
		result = result * PRIME + ($special == null ? 43 : $special.hashCode());
		final Object $systemStartTime = getSystemStartTime();
		result = result * PRIME + ($systemStartTime == null ? 43 : $systemStartTime.hashCode());
		final Object $infos = getInfos();
		result = result * PRIME + ($infos == null ? 43 : $infos.hashCode());
		final Object $tenantId = getTenantId();
		result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
		final Object $alleryList = getAlleryList();
		result = result * PRIME + ($alleryList == null ? 43 : $alleryList.hashCode());
		final Object $specialList = getSpecialList();
		result = result * PRIME + ($specialList == null ? 43 : $specialList.hashCode());
		return result;
	}

	/**
	 * Calls getAlleryList and getSpecialList, so the printed lists are the ones split from allergy
	 * and special.
	 */
	@Override public String toString() {
		return "HzDpSettings(id=" + this.getId() + ", q8h=" + this.getQ8h() + ", bid=" + this.getBid() + ", qd=" + this.getQd() + ", bloodSugar=" + this.getBloodSugar() + ", tenpmBs=" + this.getTenpmBs() + ", urineVolume=" + this.getUrineVolume() + ", allergy=" + this.getAllergy() + ", special=" + this.getSpecial() + ", systemStartTime=" + this.getSystemStartTime() + ", infos=" + this.getInfos() + ", tenantId=" + this.getTenantId() + ", alleryList=" + this.getAlleryList() + ", specialList=" + this.getSpecialList() + ")";
	}
}
