/*
 * Holds the display text and paging values for one page: title, subtitle, remark, author, link, a
 * counter, rows per page and page index. The fields are public and also have getters and setters,
 * so both paths read and write the same values. Nothing is validated, so a zero or negative page
 * size is stored as given.
 */
package app.data.page;

public class PageInfo {

    /**
     * 页面标题
     */
    public String title;

    /**
     * 副标题
     */
    public String subtitle;

    /**
     * 备注
     */
    public String remark;

    /**
     * 作者
     */
    public String author;

    /**
     * 页面链接
     */
    public String url;

    /**
     * 计数器
     */
    public int count;

    /**
     * 一页显示数据条数
     */
    public int pageSize;

    /**
     * 页编号
     */
    public int pageIndex;

    public int getPageSize() {
        return pageSize;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * No range check is made here, so callers decide whether page numbering starts at 0 or 1 and
     * must keep to that choice.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getRemark() {
        return remark;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAuthor() {
        return author;
    }


}
