/*
 * Saves a user's favorite resources under a category and reads them back. Each create call reloads
 * the category list from ManageService and looks up the category's pinyin code by id. It then
 * inserts a FotoplaceData row, and inserts a FotoplaceFirst row only when the user has none yet
 * for that category. Results go back in a FotoplaceReturnValue: code 200 with suscess true, or
 * -100 with suscess false. Reads filter by time window and category, page through one user's rows,
 * or list the user's first-column rows. Delete removes data rows matching user, category and
 * resource id.
 */
package com.calrenor.fotoplace.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.github.miemiedev.mybatis.paginator.domain.PageList;
import com.github.miemiedev.mybatis.paginator.domain.Paginator;
import com.calrenor.base.page.Page;
import com.calrenor.fotoplace.dao.FotoplaceDataDao;
import com.calrenor.fotoplace.dao.FotoplaceFirstDao;
import com.calrenor.fotoplace.model.FotoplaceData;
import com.calrenor.fotoplace.model.FotoplaceFirst;
import com.calrenor.fotoplace.model.FotoplaceReturnValue;
import com.calrenor.fotoplace.model.FotoplaceType;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com-gold-fotoplace-transactionservice")
public class FotoplaceTransactionService {
	@Resource(name = "service-fotoplace-FotoplaceDataDao")
	private FotoplaceDataDao fotoplaceDataDao;
	
	@Resource(name = "com-gold-fotoplace-manageserver")
	private ManageService manageService;
	
	@Resource(name = "service-fotoplace-FotoplaceFirstDao")
	private FotoplaceFirstDao fotoplaceFirstDao;

	/**
	 * Type list is reloaded on each favorite, so types created or renamed since are seen here.
	 */
	private List<FotoplaceType> typeList = null;
	
	/**
	 * 创建用户收藏（文章不带图片）
	 * @param typeid 收藏类型的key
	 * @param resTitle 资源文章标题
	 * @param resID 资源在原系统里面的Id
	 * @param resUrl 资源链接
	 * @param titleImgUrl 标题图片地址
	 * @param UserCode 用户Code
	 */
	public FotoplaceReturnValue createFotoplace(Integer typeid,String resTitle,String resID,String resUrl,String titleImgUrl ,String UserCode){
		FotoplaceReturnValue fotoplaceReturnValue = new FotoplaceReturnValue();
		// Must run before getPinYin, which walks typeList and would throw on a null list.
		this.getTypeList();
		// The id is turned into a string because getPinYin compares string forms of ids; an
		// unknown id leaves the type name as an empty string.
		String strPinYin = this.getPinYin(String.valueOf(typeid));
		FotoplaceData fotoplaceData = new FotoplaceData();
		// Creation time is stored as epoch milliseconds.
		fotoplaceData.setCreatetime(new Date().getTime());
		// Each row gets a random UUID in upper case, 36 characters with hyphens.
		fotoplaceData.setId(UUID.randomUUID().toString().toUpperCase());
		// 0 marks an entry without images; the other overload stores 1 together with the image and
		// thumbnail URLs.
		fotoplaceData.setIsimg(0);
		fotoplaceData.setRestitle(resTitle);
		fotoplaceData.setResurl(resUrl);
		fotoplaceData.setResid(resID);
		fotoplaceData.setTypeid(typeid);
		fotoplaceData.setTypename(strPinYin);
		fotoplaceData.setTitleimg(titleImgUrl);
		fotoplaceData.setUsercode(UserCode);
		
		/*存储第一栏的自定义栏*/
		FotoplaceFirst fotoplaceFirst = new FotoplaceFirst();
		fotoplaceFirst.setTypeid(typeid);
		fotoplaceFirst.setUsercode(UserCode);
		// The same object serves first as the query example and then as the inserted row, so
		// typeid and usercode are already set when it is saved.
		List<FotoplaceFirst> checkList = fotoplaceFirstDao.list(fotoplaceFirst);
		// Only the first favorite a user saves in a category fills that category's first-column
		// row; later favorites never overwrite it.
		if(null == checkList || checkList.size()<=0){
			fotoplaceFirst.setCreatetime(new Date().getTime());
			fotoplaceFirst.setId(UUID.randomUUID().toString().toUpperCase());
			fotoplaceFirst.setIsimg(0);
			fotoplaceFirst.setRestitle(resTitle);
			fotoplaceFirst.setResurl(resUrl);
			fotoplaceFirst.setResid(resID);
			fotoplaceFirst.setTypeid(typeid);
			fotoplaceFirst.setTypename(strPinYin);
			fotoplaceFirst.setTitleimg(titleImgUrl);
			fotoplaceFirstDao.create(fotoplaceFirst);
		}
		// The data row is inserted whether or not a first-column row was created, and the returned
		// status depends only on this insert's row count.
		int rowCount = fotoplaceDataDao.create(fotoplaceData);
		if(rowCount>0){
			fotoplaceReturnValue.code = 200;
			fotoplaceReturnValue.msg = "操作成功";
			fotoplaceReturnValue.suscess = true;
			fotoplaceReturnValue.obj = null;

		}else{
			fotoplaceReturnValue.code = -100;
			fotoplaceReturnValue.msg = "操作失败";
			fotoplaceReturnValue.suscess = false;
			fotoplaceReturnValue.obj = null;
		}
		
		return fotoplaceReturnValue;
	}
	
	/**
	 * 创建用户收藏（文章带图片）
	 * @param typeid 收藏类型的key
	 * @param resTitle 资源文章标题
	 * @param resID 资源在原系统里面的Id
	 * @param resUrl 资源链接
	 * @param titleImgUrl 标题图片地址
	 * @param UserCode 用户Code
	 * @param imgurl 文章中图片地址
	 * @param thumimgurl 缩略图地址
	 */
	public FotoplaceReturnValue createFotoplace(Integer typeid,String resTitle,String resID,String resUrl,String titleImgUrl ,String UserCode,String imgurl,String thumimgurl){
		FotoplaceReturnValue fotoplaceReturnValue = new FotoplaceReturnValue();
		this.getTypeList();
		String strPinYin = this.getPinYin(String.valueOf(typeid));
		FotoplaceData fotoplaceData = new FotoplaceData();
		fotoplaceData.setCreatetime(new Date().getTime());
		fotoplaceData.setId(UUID.randomUUID().toString().toUpperCase());
		// Marks an entry with images; imgurl and thumimgurl are copied to both the data row and
		// any new first-column row.
		fotoplaceData.setIsimg(1);
		fotoplaceData.setRestitle(resTitle);
		fotoplaceData.setResurl(resUrl);
		fotoplaceData.setResid(resID);
		fotoplaceData.setTypeid(typeid);
		fotoplaceData.setTypename(strPinYin);
		fotoplaceData.setTitleimg(titleImgUrl);
		fotoplaceData.setUsercode(UserCode);
		fotoplaceData.setImgurl(imgurl);
		fotoplaceData.setThumimgurl(thumimgurl);

				
		/*存储第一栏的自定义栏*/
		FotoplaceFirst fotoplaceFirst = new FotoplaceFirst();
		fotoplaceFirst.setTypeid(typeid);
		fotoplaceFirst.setUsercode(UserCode);
		// Same check as the image-less overload: a first-column row is written only if none exists
		// yet for this user and category.
		List<FotoplaceFirst> checkList = fotoplaceFirstDao.list(fotoplaceFirst);
		if(null == checkList || checkList.size()<=0){
			fotoplaceFirst.setCreatetime(new Date().getTime());
			fotoplaceFirst.setId(UUID.randomUUID().toString().toUpperCase());
			fotoplaceFirst.setIsimg(1);
			fotoplaceFirst.setRestitle(resTitle);
			fotoplaceFirst.setResurl(resUrl);
			fotoplaceFirst.setResid(resID);
			fotoplaceFirst.setTypeid(typeid);
			fotoplaceFirst.setTypename(strPinYin);
			fotoplaceFirst.setTitleimg(titleImgUrl);
			fotoplaceFirst.setUsercode(UserCode);
			fotoplaceFirst.setImgurl(imgurl);
			fotoplaceFirst.setThumimgurl(thumimgurl);
			fotoplaceFirstDao.create(fotoplaceFirst);
		}
		int rowCount = fotoplaceDataDao.create(fotoplaceData);
		if(rowCount>0){
			fotoplaceReturnValue.code = 200;
			fotoplaceReturnValue.msg = "操作成功";
			fotoplaceReturnValue.suscess = true;
			fotoplaceReturnValue.obj = null;

		}else{
			fotoplaceReturnValue.code = -100;
			fotoplaceReturnValue.msg = "操作失败";
			fotoplaceReturnValue.suscess = false;
			fotoplaceReturnValue.obj = null;
		}
		
		return fotoplaceReturnValue;
	}
	/**
	 * 获取分类标签列表
	 */
	private void getTypeList(){
		// Replaces the shared field on every call; nothing is cached between calls.
		typeList = manageService.getFotoType();
	}
	
	/**
	 * 获取收藏分栏标签对应的拼音表示
	 * @param strTypeId 分栏标签的Id
	 */
	private String getPinYin(String strTypeId){
		// Stays empty when no type matches the id.
		String strValue = "";
		// Linear scan where the first match wins; for example "3" matches a type whose id prints
		// as "3", but "03" matches nothing because the comparison is between strings.
		for(int i = 0;i<typeList.size();i++){
			if(typeList.get(i).getId().toString().compareTo(strTypeId) == 0){
				strValue = typeList.get(i).getTypepinyin();
				break;
			}
		}
		return strValue;
	}
	
	/**
	 * 根据需要的类型进行数据获取
	 * @param typeid得到数据的类型Id
	 * @param begintime 开始时间
	 * @param endtime 截止时间
	 */
	public FotoplaceReturnValue getFotoplace(Long begintime,Long endtime,Integer typeid,PageBounds page){
		FotoplaceReturnValue fotoplaceReturnValue = new FotoplaceReturnValue();
		List<FotoplaceData> fotoplaceDatas;
		// A typeid of 0 means all categories, so null is passed as the type filter.
		if(typeid == 0){
			fotoplaceDatas =  fotoplaceDataDao.getfotoplace(begintime,endtime,null,page);
		}else{
			fotoplaceDatas =  fotoplaceDataDao.getfotoplace(begintime,endtime,typeid,page);
		}
		
		// An empty result gets code -100 and a null obj, the same shape the create methods use for
		// a failed insert.
		if(null != fotoplaceDatas && fotoplaceDatas.size()>0){
			fotoplaceReturnValue.code = 200;
			fotoplaceReturnValue.msg = "操作成功";
			fotoplaceReturnValue.suscess = true;
			fotoplaceReturnValue.obj = fotoplaceDatas;
		}else{
			fotoplaceReturnValue.code = -100;
			fotoplaceReturnValue.msg = "操作失败";
			fotoplaceReturnValue.obj = null;
			fotoplaceReturnValue.suscess = false;
		}
		
		return fotoplaceReturnValue;
	}
	
	/**
	 * 分页获取用户收藏的内容
	 * @param userId 用户Code
	 * @param start 页码
	 * @param range 每页数量
	 */
	public Page<FotoplaceData> getUserFotoplace(String userId, int start, int range) {
		FotoplaceData fotoplaceData = new FotoplaceData();
		fotoplaceData.setUsercode(userId);
		// With PageBounds the paginator plugin returns a PageList, which the cast needs; start is
		// passed as the page number and range as the page size.
		PageList<FotoplaceData> page = (PageList<FotoplaceData>) fotoplaceDataDao.list(fotoplaceData,new PageBounds(start, range));
		Paginator paginator = page.getPaginator();
		// Current page and total count come from the paginator rather than from the request
		// arguments.
		int currentPage = paginator.getPage();
		int totalCount = paginator.getTotalCount();
		// The PageList itself is handed over as the page's rows.
		Page<FotoplaceData> result = new Page<FotoplaceData>(currentPage, range, totalCount, page);
		return result;
	}
	
	/**
	 * 得到第一页分栏自定义的名称和图片等信息
	 */
    public FotoplaceReturnValue getFirstFotoPlace(String UserCode){
		FotoplaceReturnValue fotoplaceReturnValue = new FotoplaceReturnValue();
		FotoplaceFirst fotoplaceFirst = new FotoplaceFirst();
		fotoplaceFirst.setUsercode(UserCode);
		// Only usercode is set, so the user's first-column rows for every category come back
		// together.
		List<FotoplaceFirst> datalist = fotoplaceFirstDao.list(fotoplaceFirst);
		if(null != datalist && datalist.size()>0){
			fotoplaceReturnValue.code = 200;
			fotoplaceReturnValue.suscess = true;
			fotoplaceReturnValue.msg = "获取成功";
			fotoplaceReturnValue.obj = datalist;
		}else{
			fotoplaceReturnValue.code = -100;
			fotoplaceReturnValue.suscess = false;
			fotoplaceReturnValue.msg = "获取数据失败";
			fotoplaceReturnValue.obj = null;
		}
		
		return fotoplaceReturnValue;
	}

    /**
     * 删除用户的收藏
     */
	public void deleteUserFotoplace(String userId,Integer typeId,String resID){
		FotoplaceData fotoplaceData = new FotoplaceData();
		fotoplaceData.setUsercode(userId);
		fotoplaceData.setTypeid(typeId);
		fotoplaceData.setResid(resID);
		// All three fields are set, so only rows for this user, category and resource are matched;
		// the other fields stay null.
		fotoplaceDataDao.deleteByModel(fotoplaceData);
	}
}
