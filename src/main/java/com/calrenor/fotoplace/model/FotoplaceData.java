/*
 * Holds one row of resource data: category, title, resource, image and thumbnail addresses,
 * creation time, user code and an image flag, plus an untyped resDate slot outside the column set.
 * The @Length limits take effect only when a validator runs, and they accept null. Identity rests
 * on id alone. Two helpers render createtime: getStrDate as an absolute timestamp string, and
 * getFormatAddDate by reparsing that string and passing it to RelativeDateFormat.
 */
package com.calrenor.fotoplace.model;

import com.calrenor.base.utils.DateUtils;
import com.calrenor.fotoplace.tools.RelativeDateFormat;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class FotoplaceData implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    //alias
    public static final String TABLE_ALIAS = "足记信息";
    public static final String ALIAS_ID = "id";
    public static final String ALIAS_TYPEID = "分类ID";
    public static final String ALIAS_TYPENAME = "分类名称";
    public static final String ALIAS_RESTITLE = "标题";
    public static final String ALIAS_RESID = "标题ID";
    public static final String ALIAS_RESURL = "资源地址";
    public static final String ALIAS_IMGURL = "图像地址";
    public static final String ALIAS_THUMIMGURL = "缩略图地址";
    public static final String ALIAS_TITLEIMG = "封面";
    public static final String ALIAS_CREATETIME = "创建时间";
    public static final String ALIAS_USERCODE = "用户代码";
    public static final String ALIAS_ISIMG = "是否为图片";

    //columns START
    @Length(max=36)
    private String id;
    
    private Integer typeid;

    @Length(max=200)
    private String typename;

    @Length(max=500)
    private String restitle;

    @Length(max=200)
    private String resid;

    @Length(max=500)
    private String resurl;

    @Length(max=500)
    private String imgurl;

    @Length(max=500)
    private String thumimgurl;

    @Length(max=200)
    private String titleimg;

    /**
     * Raw creation time as a Long; getStrDate turns it into a Date through DateUtils.longToDate,
     * and getFormatAddDate builds on that.
     */
    private Long createtime;

    @Length(max=50)
    private String usercode;

    private Integer isimg;

    /**
     * Untyped extra value with its own getter and setter; toString, equals and hashCode leave it
     * out.
     */
    private Object resDate;
    //columns END

    public FotoplaceData(){
    }

    public Object getResDate() {
		return resDate;
	}

	public void setResDate(Object resDate) {
		this.resDate = resDate;
	}

	public String getId(){
        return this.id;
    }
    
    public void setId(String value){
        this.id = value;
    }
    
    public Integer getTypeid(){
        return this.typeid;
    }
    
    public void setTypeid(Integer value){
        this.typeid = value;
    }

    public String getTypename(){
        return this.typename;
    }
    public void setTypename(String value){
        this.typename = value;
    }
    
    public String getRestitle(){
        return this.restitle;
    }
    public void setRestitle(String value){
        this.restitle = value;
    }
    
    public String getResid(){
        return this.resid;
    }
    public void setResid(String value){
        this.resid = value;
    }
    
    public String getResurl(){
        return this.resurl;
    }
    public void setResurl(String value){
        this.resurl = value;
    }
    
    public String getImgurl(){
        return this.imgurl;
    }
    public void setImgurl(String value){
        this.imgurl = value;
    }
    
    public String getThumimgurl(){
        return this.thumimgurl;
    }
    public void setThumimgurl(String value){
        this.thumimgurl = value;
    }
    
    public String getTitleimg(){
        return this.titleimg;
    }
    public void setTitleimg(String value){
        this.titleimg = value;
    }
    
    public Long getCreatetime(){
        return this.createtime;
    }
    public void setCreatetime(Long value){
        this.createtime = value;
    }
    
    public String getUsercode(){
        return this.usercode;
    }
    public void setUsercode(String value){
        this.usercode = value;
    }
    
    public Integer getIsimg(){
        return this.isimg;
    }
    public void setIsimg(Integer value){
        this.isimg = value;
    }
    

    /**
     * Multi-line dump of the twelve column fields in declaration order; resDate is not included.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("Id",getId())
                .append("Typeid",getTypeid())
                .append("Typename",getTypename())
                .append("Restitle",getRestitle())
                .append("Resid",getResid())
                .append("Resurl",getResurl())
                .append("Imgurl",getImgurl())
                .append("Thumimgurl",getThumimgurl())
                .append("Titleimg",getTitleimg())
                .append("Createtime",getCreatetime())
                .append("Usercode",getUsercode())
                .append("Isimg",getIsimg())
                .toString();
    }

    /**
     * Hashes only id, matching equals; a null id still gives a fixed hash, so unsaved objects all
     * share one bucket.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getId())
            .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
    	// The instanceof test runs first and also rejects null; two objects whose ids are both
    	// null compare equal, because EqualsBuilder treats null with null as equal.
    	if(!(obj instanceof FotoplaceData))return false;
        if(this == obj)return true;
        FotoplaceData other = (FotoplaceData)obj;
        return new EqualsBuilder()
            .append(getId(),other.getId())
            .isEquals();
    }
    
    /**
     * Formats createtime as yyyy-MM-dd HH:mm:ss in the JVM default time zone, using a fresh
     * SimpleDateFormat per call so no formatter instance is shared between threads.
     */
    public String getStrDate(){
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strDate = sdf.format(DateUtils.longToDate(createtime));
		return strDate;
    }
    
    /**
     * Reparses the text from getStrDate and hands the Date to RelativeDateFormat.format; the round
     * trip keeps whole seconds only, so a time of 10:00:00.750 comes back as 10:00:00.
     */
    public String getFormatAddDate(){
		String strDate = this.getStrDate();
		String formatAddDate = "";
		String format = "yyyy-MM-dd";
		// The text from getStrDate has at least 4+2+2+2+2+2 digits plus 5 separators, 19
		// characters in all, so this test always picks the full pattern and the parse matches the
		// text.
		if(strDate.length()>10){
			format = "yyyy-MM-dd HH:mm:ss";
		}
		SimpleDateFormat sdf =new SimpleDateFormat(format);
		Date date;
		try {
			date = sdf.parse(strDate);
			formatAddDate = RelativeDateFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formatAddDate;
    }
}
