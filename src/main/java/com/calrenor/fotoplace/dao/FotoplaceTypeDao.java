/*
 * MyBatis mapper for FotoplaceType categories, with the same id-based CRUD and example-model
 * listing as the other mappers; the PageBounds overload adds paging to the same statement.
 */
package com.calrenor.fotoplace.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.fotoplace.model.FotoplaceType;

import java.util.List;

public interface FotoplaceTypeDao {
  
  int create(FotoplaceType fotoplaceType);
  
  int update(FotoplaceType fotoplaceType);
  
  int delete(Long id);
  
  int batchDelete(Long[] ids);
  
  FotoplaceType find(Long id);
  
  List<FotoplaceType> list(FotoplaceType fotoplaceType);

  List<FotoplaceType> list(FotoplaceType fotoplaceType,PageBounds pageBounds);
}
