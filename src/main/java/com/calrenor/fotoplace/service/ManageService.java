/*
 * Manages favorite categories. Creating or editing a category derives a code from its name with
 * Pinyin4jUtil, upper-cases it and stores it next to the name. getFotoType returns the categories
 * that FotoplaceTransactionService reloads on every create, so it can map a category id to its
 * stored code.
 */
package com.calrenor.fotoplace.service;

import com.calrenor.fotoplace.dao.FotoplaceTypeDao;
import com.calrenor.fotoplace.model.FotoplaceReturnValue;
import com.calrenor.fotoplace.model.FotoplaceType;
import com.calrenor.fotoplace.tools.Pinyin4jUtil;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com-gold-fotoplace-manageserver")
public class ManageService {
    @Resource(name="service-fotoplace-FotoplaceTypeDao")
    private FotoplaceTypeDao fotoplaceTypeDao;
    
	 /**
	  * 创建收藏分栏的标签
	  * @param typeName 分栏标题，该标题不需要自己转拼音
	  */
	public FotoplaceReturnValue createFotoplaceType(String typeName){
		//拼音
    	FotoplaceReturnValue fotoplaceReturnValue = new FotoplaceReturnValue();
    	// Callers pass only the display name; the code is derived here with the "headChar" mode.
    	Set<String> strList = Pinyin4jUtil.str2Pinyin(typeName, "headChar");
    	// The returned set is joined into one string and upper-cased before it is stored.
    	String strTypePinYin = Pinyin4jUtil.makeStringByStringSet(strList).toUpperCase();
    	FotoplaceType fotoplaceType = new FotoplaceType();
    	fotoplaceType.setTypename(typeName);
    	fotoplaceType.setTypepinyin(strTypePinYin);
    	
    	// On success obj carries the inserted row count rather than the new type.
    	Integer rowCount = fotoplaceTypeDao.create(fotoplaceType);
    	if(rowCount>0){
    		fotoplaceReturnValue.code = 200;
    		fotoplaceReturnValue.msg = "操作成功";
    		fotoplaceReturnValue.obj =  rowCount;
    		fotoplaceReturnValue.suscess = true;
    	}else{
    		fotoplaceReturnValue.code = -100;
    		fotoplaceReturnValue.msg = "操作失败";
    		fotoplaceReturnValue.obj = null;
    		fotoplaceReturnValue.suscess = false;
    	}
    	
    	return fotoplaceReturnValue;
	 }
	 
	 /**
	  * 编辑收藏分栏的标签
	  * @param typeName 修改后的标题名称
	  * @param id 标签的ID值
	  */
	 public FotoplaceReturnValue editFotoplceType(String typeName,Integer id){
		//拼音
	    FotoplaceReturnValue fotoplaceReturnValue = new FotoplaceReturnValue();
	    Set<String> strList = Pinyin4jUtil.str2Pinyin(typeName, "headChar");
	    // Recomputed on every edit, so the stored code follows the new name.
	    String strTypePinYin = Pinyin4jUtil.makeStringByStringSet(strList).toUpperCase();
	    FotoplaceType fotoplaceType = new FotoplaceType();
	    fotoplaceType.setTypename(typeName);
	    fotoplaceType.setTypepinyin(strTypePinYin);
	    // The id picks which row the update changes; a row count of zero, for example from an
	    // unknown id, yields -100.
	    fotoplaceType.setId(id);
	    	
	    Integer rowCount = fotoplaceTypeDao.update(fotoplaceType);
	    if(rowCount>0){
	    	fotoplaceReturnValue.code = 200;
	    	fotoplaceReturnValue.msg = "操作成功";
	    	fotoplaceReturnValue.obj =  rowCount;
	    	fotoplaceReturnValue.suscess = true;
	    }else{
	    	fotoplaceReturnValue.code = -100;
	    	fotoplaceReturnValue.msg = "操作失败";
	    	fotoplaceReturnValue.obj = null;
	    	fotoplaceReturnValue.suscess = false;
	    }
	    	
	  	return fotoplaceReturnValue;
	 }
	 
	 /**
	  * 获取所有的类型标签
	  */
	 public List<FotoplaceType> getFotoType(){
		FotoplaceType fotoplaceType = new FotoplaceType();
		// The example object has no fields set, and the DAO's list is returned unchanged.
		List<FotoplaceType> list = fotoplaceTypeDao.list(fotoplaceType);
		return list;
	}
    
}
