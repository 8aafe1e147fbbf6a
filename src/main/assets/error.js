/* Replaces a failed page with a retry button. */
(function () {
    var b = document.body || document.documentElement;
    b.innerHTML = '<div style="padding-top:40%;text-align:center;color:#666;font-size:16px">页面加载失败，请点击刷新<br>'
        + '<button style="margin-top:20px;padding:8px 32px;border:0;border-radius:20px;background:#E0574F;color:#fff;font-size:16px">刷新</button></div>';
    b.querySelector('button').onclick = function () {
        if (window.NativeCyyz) window.NativeCyyz.call('reLoad'); else location.reload();
    };
})();
