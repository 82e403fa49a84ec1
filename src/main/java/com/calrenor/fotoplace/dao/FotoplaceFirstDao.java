/*
 * MyBatis mapper for FotoplaceFirst rows with id-based create, update, delete, batch delete and
 * find; both list overloads map to one statement, and the second is paged by PageBounds.
 */
package com.calrenor.fotoplace.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.fotoplace.model.FotoplaceFirst;

import java.util.List;

public interface FotoplaceFirstDao {
  
  int create(FotoplaceFirst fotoplaceFirst);
  
  int update(FotoplaceFirst fotoplaceFirst);
  
  int delete(Long id);
  
  int batchDelete(Long[] ids);
  
  FotoplaceFirst find(Long id);
  
  List<FotoplaceFirst> list(FotoplaceFirst fotoplaceFirst);

  List<FotoplaceFirst> list(FotoplaceFirst fotoplaceFirst,PageBounds pageBounds);
}
