/*
 * MyBatis mapper for FotoplaceData rows: create, update, delete and find by id or by example
 * model, plus filtered and paged listing.
 */
package com.calrenor.fotoplace.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.fotoplace.model.FotoplaceData;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FotoplaceDataDao {
  
  int create(FotoplaceData fotoplaceData);
  
  int update(FotoplaceData fotoplaceData);
  
  int delete(Long id);

  int deleteByModel(FotoplaceData model);
  
  int batchDelete(Long[] ids);
  
  FotoplaceData find(Long id);
  
  List<FotoplaceData> list(FotoplaceData fotoplaceData);

  List<FotoplaceData> list(FotoplaceData fotoplaceData,PageBounds pageBounds);
  
  List<FotoplaceData> getfotoplace(@Param("begintime")Long begintime,@Param("endtime")Long endtime,@Param("typeid")Integer typeid,PageBounds pageBounds);
}
