/*
 * Category record with an Integer id, typename and typepinyin; equals and hashCode use id alone,
 * and toString dumps all three fields. Its id has the same Integer type as typeid in FotoplaceData
 * and the typeid argument of FotoplaceDataDao.getfotoplace.
 */
package com.calrenor.fotoplace.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class FotoplaceType implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    //alias
    public static final String TABLE_ALIAS = "足记分类";
    public static final String ALIAS_ID = "id";
    public static final String ALIAS_TYPENAME = "分类名称";
    public static final String ALIAS_TYPEPINYIN = "分类拼音";

    //columns START
    private Integer id;

    @Length(max=50)
    private String typename;

    @Length(max=100)
    private String typepinyin;

    //columns END

    public FotoplaceType(){
    }

    /**
     * Builds a key-only instance whose equals matches any FotoplaceType with the same id.
     */
    public FotoplaceType(Integer id){
        this.id = id;
    }

    public void setId(Integer value) {
        this.id = value;
    }
    
    public Integer getId() {
        return this.id;
    }
    public String getTypename(){
        return this.typename;
    }
    public void setTypename(String value){
        this.typename = value;
    }
    
    public String getTypepinyin(){
        return this.typepinyin;
    }
    public void setTypepinyin(String value){
        this.typepinyin = value;
    }
    

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("Id",getId())
                .append("Typename",getTypename())
                .append("Typepinyin",getTypepinyin())
                .toString();
    }

    @Override
    public int hashCode() {
        // A null id yields the same fixed hash for every such object, consistent with equals
        // treating two null ids as equal.
        return new HashCodeBuilder()
            .append(getId())
            .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
    	// instanceof rejects null and other classes before the identity shortcut.
    	if(!(obj instanceof FotoplaceType))return false;
        if(this == obj)return true;
        FotoplaceType other = (FotoplaceType)obj;
        return new EqualsBuilder()
            .append(getId(),other.getId())
            .isEquals();
    }
}
