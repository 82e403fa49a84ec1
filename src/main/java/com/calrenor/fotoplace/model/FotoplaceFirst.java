/*
 * Holds the same column set as FotoplaceData, but without resDate or the date-formatting helpers,
 * and with restitle capped at 20 characters instead of 500. Besides the no-argument constructor it
 * offers one that takes just an id. equals and hashCode use id alone, and toString lists every
 * field for logging.
 */
package com.calrenor.fotoplace.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class FotoplaceFirst implements Serializable {
    /**
     * Same serialVersionUID value as FotoplaceData and FotoplaceType; the value only has to stay
     * stable for this class across builds.
     */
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

    /**
     * Twenty-character limit on titles, far tighter than the 500 in FotoplaceData; a longer title
     * fails only where a validator checks this object.
     */
    @Length(max=20)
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
     * Raw Long creation time; unlike FotoplaceData, this class has no formatting helper for it.
     */
    private Long createtime;

    @Length(max=50)
    private String usercode;

    /**
     * Image flag stored as Integer, so it may be null as well as any number.
     */
    private Integer isimg;

    //columns END

    public FotoplaceFirst(){
    }

    /**
     * Sets only id and leaves every other field null; the result still equals any FotoplaceFirst
     * with the same id, because identity rests on id.
     */
    public FotoplaceFirst(String id){
        this.id = id;
    }

    public void setId(String value) {
        this.id = value;
    }
    
    public String getId() {
        return this.id;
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
     * Multi-line dump of all twelve fields in declaration order.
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
     * Hash of id only, kept consistent with equals, so a HashSet or HashMap of these objects
     * deduplicates by id.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getId())
            .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
    	// Null and other types fail the instanceof test; a FotoplaceData with the same id is still
    	// unequal because it is a different class.
    	if(!(obj instanceof FotoplaceFirst))return false;
        if(this == obj)return true;
        FotoplaceFirst other = (FotoplaceFirst)obj;
        return new EqualsBuilder()
            .append(getId(),other.getId())
            .isEquals();
    }
}
